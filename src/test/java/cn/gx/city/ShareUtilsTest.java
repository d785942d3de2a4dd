package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    /** The share sheet lists the platforms, copy link and refresh; copy link puts the URL on the clipboard. */
    @Test
    public void shareShowsSheetAndCopyLinkCopiesUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtils.share(activity, "标题", "https://h5.example/a/1", "", "摘要");
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.share_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        View copy = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            String title = ((TextView) item.findViewById(R.id.share_txt)).getText().toString();
            titles.add(title);
            if (title.equals("复制链接")) copy = item;
        }
        assertEquals(List.of("微信", "朋友圈", "QQ", "QQ空间", "微博", "复制链接", "刷新"), titles);

        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/a/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }
}
