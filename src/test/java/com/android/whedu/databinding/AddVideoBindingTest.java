/*
 * Inflates the add-video layout under Robolectric, wraps it in the generated binding, and checks
 * that the toolbar's click listener comes from the bound presenter and is removed again once the
 * presenter is cleared.
 */
package com.android.whedu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.android.whedu.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddVideoBindingTest {

    /** The add-video screen's back button (toolbar) hands its click to the bound presenter. */
    @Test
    public void toolbarClickGoesToThePresenter() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_add_video, null, false);
        AddVideoBindingImpl binding = new AddVideoBindingImpl(null, root);
        List<View> clicks = new ArrayList<>();

        // The presenter is a one-method callback, so a method reference that records each clicked
        // view can serve as it.
        binding.setVMode(clicks::add);
        // Setters only mark the binding dirty, and the listener is attached when pending bindings
        // execute, so without this call the click would reach nothing.
        binding.executePendingBindings();
        binding.toolbar.performClick();
        assertEquals(1, clicks.size());
        // assertSame proves the presenter received the toolbar view itself.
        assertSame(binding.toolbar, clicks.get(0));

        // without a presenter the toolbar has no click listener
        binding.setVMode(null);
        binding.executePendingBindings();
        assertFalse(binding.toolbar.hasOnClickListeners());
    }
}
