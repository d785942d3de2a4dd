/*
 * Opens DiscuessActivity with a "_gaojianId" extra and presses tv_add twice. With whitespace only
 * the sheet stays open; with text it finishes and returns the text to its caller.
 */
package com.android.whedu.mvvm.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The comment sheet of a web page hands the written comment back, and refuses an empty one. */
@RunWith(RobolectricTestRunner.class)
public class DiscuessActivityTest {

    @Test
    public void writtenCommentIsReturnedEmptyOneKeepsTheSheetOpen() {
        Intent intent = new Intent().putExtra("_gaojianId", "12");
        ActivityController<DiscuessActivity> controller = Robolectric.buildActivity(DiscuessActivity.class, intent).setup();
        DiscuessActivity activity = controller.get();
        EditText edit = activity.findViewById(R.id.et_edit);

        // Three spaces count as empty: the press must not finish the sheet.
        edit.setText("   ");
        activity.findViewById(R.id.tv_add).performClick();
        assertFalse(activity.isFinishing());

        edit.setText("写得好");
        activity.findViewById(R.id.tv_add).performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        // Result code 1000 and the "_msg" extra are how the written text goes back to the starting
        // activity.
        assertEquals(1000, shadow.getResultCode());
        assertEquals("写得好", shadow.getResultIntent().getStringExtra("_msg"));
    }
}
