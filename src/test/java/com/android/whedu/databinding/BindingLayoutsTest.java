/*
 * Covers both kinds of generated binding. One is a data binding built over an inflated tips
 * dialog, whose constructor maps views by id and takes over the root's layout tag. The other is a
 * view binding for the update dialog, created through its static inflate. Each test compares the
 * binding's fields against findViewById on the same root.
 */
package com.android.whedu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Robolectric's application context; inflating with no parent keeps each root detached.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** The layout carries the root tag the mapper checks; the binding maps its views into slots. */
    @Test
    public void dataBindingClassMapsItsLayoutAndRunsItsBindings() {
        View root = inflater.inflate(R.layout.dialog_tips, null, false);
        // The tag is the layout name with a suffix, and it is what lets the binding mapper choose
        // this binding class for the root.
        assertEquals("layout/dialog_tips_0", root.getTag());

        TipsDialogBindingImpl binding = new TipsDialogBindingImpl(null, root);

        assertSame(root.findViewById(R.id.tips_tip), binding.tipText);
        assertSame(root.findViewById(R.id.tips_confirm), binding.confirmButton);
        assertSame(root.findViewById(R.id.tips_cancel), binding.cancelButton);
        assertSame(root.findViewById(R.id.tips_bottom_layout), binding.bottomLayout);
        assertSame(root, binding.getRoot());
        // Building the binding clears the layout tag, which is why the tag was read first.
        assertNull(root.getTag());
        // the bound root leads DataBindingUtil back to its binding
        assertSame(binding, DataBindingUtil.bind(root));

        // A new binding has work queued until its first executePendingBindings, and afterwards
        // nothing is pending.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void viewBindingClassFindsTheViewsOfItsLayout() {
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(inflater);

        assertTrue(binding.getRoot() instanceof RelativeLayout);
        assertSame(binding.getRoot().findViewById(R.id.tv_content), binding.tvContent);
        assertSame(binding.getRoot().findViewById(R.id.tv_download), binding.tvDownload);
        assertSame(binding.getRoot().findViewById(R.id.scrollview), binding.scrollview);
    }
}
