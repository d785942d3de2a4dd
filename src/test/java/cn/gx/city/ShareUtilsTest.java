/*
 * Tests the share sheet: its items and their order, copying the link, a tap on 微信 counting one
 * share on the server, and a tap on 微博 starting exactly one activity. Sheet items are read by
 * laying out its RecyclerView by hand and matching each item's share_txt text. The server-backed
 * tests start their own stub server and point ServerConfig.PROPERTY at it. They clear the property
 * and stop the server in finally, whatever the outcome.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    /**
     * Measures and lays out the list at 1080 wide and up to 1920 tall, since a RecyclerView
     * creates its item views only during layout; items that do not fit are not children.
     */
    private static RecyclerView list(Dialog sheet) {
        RecyclerView list = sheet.findViewById(R.id.share_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns the laid-out item whose share_txt text equals title, or null when none does.
     */
    private static View item(Dialog sheet, String title) {
        RecyclerView list = list(sheet);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.share_txt)).getText().toString().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    /** The share sheet lists the platforms, copy link and refresh; copy link puts the URL on the clipboard. */
    @Test
    public void shareShowsSheetAndCopyLinkCopiesUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty fourth argument is the slot that weiboTapSharesOnce fills with an image
        // address.
        ShareUtils.share(activity, "标题", "https://h5.example/a/1", "", "摘要");
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(dialog);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.share_txt)).getText().toString());
        }
        // The five platforms come first, then copy link and refresh, in this fixed order.
        assertEquals(List.of("微信", "朋友圈", "QQ", "QQ空间", "微博", "复制链接", "刷新"), titles);

        item(dialog, "复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/a/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link also dismisses the sheet.
        assertFalse(dialog.isShowing());
    }

    /**
     * Reads the article detail for info_id 1 from the stub server and pulls share_num from the raw
     * JSON with a regex; only the first match counts, and m.group throws if there is none.
     */
    private static int shareCount(StubServer server) throws Exception {
        String json = new String(new URL("http://" + server.hostAndPort() + "/v3/info/infoDetail?info_id=1").openStream().readAllBytes(),
                StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\"share_num\":(\\d+)").matcher(json);
        m.find();
        return Integer.parseInt(m.group(1));
    }

    /** One tap on 微信 in an article's sheet counts one share on the server, and the listener hears of it. */
    @Test
    public void oneTapCountsOneShare() throws Exception {
        StubServer server = StubServer.start(0);
        // Points the app's server configuration at this stub server for the duration of the test.
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            int before = shareCount(server);
            AtomicBoolean heard = new AtomicBoolean();
            // The "1" is the article id that shareCount reads, and the callback records that the
            // listener was told of the share.
            ShareUtils.share(activity, "标题", "https://h5.example/h5/news/1", "", "摘要", "1", () -> heard.set(true));
            ShadowLooper.idleMainLooper();
            item(ShadowDialog.getLatestDialog(), "微信").performClick();
            // Polls up to 200 times, 10 ms apart, until both the listener has fired and the server
            // count has risen.
            for (int i = 0; i < 200 && !(heard.get() && shareCount(server) > before); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // The extra 200 ms gives a second count time to arrive, so the exact before + 1 check
            // would catch a double count.
            Thread.sleep(200);
            assertTrue(heard.get());
            assertEquals(before + 1, shareCount(server));
        } finally {
            // Clearing the property keeps later tests from using the address of a server that is
            // stopped next.
            System.clearProperty(ServerConfig.PROPERTY);
            server.stop();
        }
    }

    /** With the Weibo app installed, one tap on 微博 sends the page to Weibo once, after authorizing. */
    @Test
    public void weiboTapSharesOnce() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PackageInfo weibo = new PackageInfo();
            weibo.packageName = "com.sina.weibo";
            // Registers the package with the shadow package manager so the share code sees that
            // app as installed.
            shadowOf(activity.getPackageManager()).installPackage(weibo);
            ShareUtils.share(activity, "标题", "https://h5.example/h5/news/1", "https://h5.example/files/seed/news1.png", "摘要");
            ShadowLooper.idleMainLooper();
            item(ShadowDialog.getLatestDialog(), "微博").performClick();
            int sent = 0;
            // Runs all 200 rounds instead of stopping at the first launch; each
            // getNextStartedActivity call consumes an intent, so a second launch would push sent
            // to 2.
            for (int i = 0; i < 200; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                if (shadowOf(activity).getNextStartedActivity() != null) sent++;
            }
            assertEquals(1, sent);
        } finally {
            System.clearProperty(ServerConfig.PROPERTY);
            server.stop();
        }
    }
}
