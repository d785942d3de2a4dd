/*
 * Checks the pinyin-sorted demo list. names() turns the adapter's items into a comma-joined string
 * that is compared after each filter text is set. A touch at the centre of the Z slot on the side
 * bar is expected to select the first Z entry.
 */
package com.android.whedu.widget.sortListView;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.gx.city.StreetItem;

/** The pinyin-sorted demo list: the filter keeps names or spellings that match, the letter bar jumps to its section. */
@RunWith(RobolectricTestRunner.class)
public class SortListDemoActivityTest {

    /**
     * Joins the item names with commas and no leading comma, casting each item to StreetItem; an
     * empty adapter gives "".
     */
    private static String names(ListAdapter adapter) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            s.append(i == 0 ? "" : ",").append(((StreetItem) adapter.getItem(i)).getName());
        }
        return s.toString();
    }

    @Test
    public void filtersByTypedTextAndJumpsByTheLetterBar() {
        // visible() is used so that the side bar is laid out and getHeight() is not 0 when the
        // touch position is computed.
        SortListDemoActivity activity = Robolectric.buildActivity(SortListDemoActivity.class).setup().visible().get();
        ListView list = activity.findViewById(R.id.country_lvcountry);
        EditText filter = activity.findViewById(R.id.filter_edit);
        assertEquals("王一,张飞,增二", names(list.getAdapter()));

        filter.setText("张");
        assertEquals("张飞", names(list.getAdapter()));
        // A Latin letter matches by spelling, so "z" keeps both Z names and drops 王一.
        filter.setText("z");
        assertEquals("张飞,增二", names(list.getAdapter()));
        filter.setText("");
        assertEquals("王一,张飞,增二", names(list.getAdapter()));

        SideBar bar = activity.findViewById(R.id.sidrbar);
        int z = Arrays.asList(SideBar.LETTERS).indexOf("Z");
        // Slot i covers i*h/n to (i+1)*h/n of the bar's height h, with n letters. Adding 0.5 aims
        // at the centre of Z's slot, away from its edges.
        float y = (z + 0.5f) * bar.getHeight() / SideBar.LETTERS.length;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Position 1 is 张飞, the first Z entry after 王一 at position 0.
        assertEquals(1, list.getSelectedItemPosition());
    }
}
