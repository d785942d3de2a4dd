/*
 * Drives the tip-off screens under Robolectric, with the seed user signed in on a new stub server
 * for each test. The first test goes from the list tab through the add form, the picker's
 * permission notice and the success dialog, then back to the reloaded list. It never shows the
 * picker's own screen; it calls the picker's result listener with a file directly. Each screen a
 * tap starts is built by hand from the Intent Robolectric captured. Server state is checked
 * afterwards with direct calls, and their counts include the one seeded tip-off.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.android.whedu.ui.activity.Home_BaoLiaoDetailActivity;
import com.android.whedu.ui.activity.Home_BaoLiao_AddActivity;
import com.android.whedu.ui.fragment.BaoLiaoAddFragment;
import com.android.whedu.ui.fragment.HomeMain_Tab_BaoLiaoFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Tip-offs: one written with a picked image is uploaded, sent and listed; a listed one's detail
 * shows the server's replies; a form without its title sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TipOffTest {
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
        rig.signIn();
        // Storage permissions are granted up front, so the app's own notice dialog is the only
        // prompt the test must answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        rig.close();
    }

    /**
     * Sets text through Comm_EditView, the field type the forms use.
     */
    private static void type(View root, int id, String text) {
        root.<Comm_EditView>findViewById(id).setText(text);
    }

    /** Picks one image in the picker the screen opened (the picker's own screen is a device's). */
    private static void pickImage() throws Exception {
        // A temp file with a .png name and four bytes of content; it is removed only when the JVM
        // exits, so it still exists when the form uploads it.
        File png = File.createTempFile("tip", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        png.deleteOnExit();
        LocalMedia media = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        media.setRealPath(png.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener the picker registered, as the picker would on confirm; it stays null
        // until the picker has been opened, which the test awaits first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void aTipOffWithAnImageIsUploadedSentAndListed() throws Exception {
        HomeMain_Tab_BaoLiaoFragment list = StubSession.host(new HomeMain_Tab_BaoLiaoFragment());
        // Waiting for the seeded row makes sure the list's first load is done before the form is
        // opened.
        assertNotNull(StubSession.awaitText(list.requireView(), "路灯不亮"));
        list.requireView().findViewById(R.id.ll_add).performClick();
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Home_BaoLiao_AddActivity form = Robolectric.buildActivity(Home_BaoLiao_AddActivity.class, add).setup().get();

        // the picker takes a tap within 0.8 s of the phone's start for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.ll_upload_img).performClick();
        // Runs the posted work so that the notice dialog fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // the notice before the permission prompt: go on
        form.getSupportFragmentManager().findFragmentByTag("PermisionNotice_DialogFragment").requireView()
                .findViewById(R.id.tv_accept).performClick();
        StubSession.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        pickImage();
        RecyclerView files = form.findViewById(R.id.recyclerview);
        // The picked file reaches the form's list later, so its single row is awaited.
        StubSession.await(() -> files.getAdapter().getItemCount() == 1);
        assertEquals(1, files.getAdapter().getItemCount());
        View root = form.findViewById(android.R.id.content);
        type(root, R.id.et_title, "井盖缺失");
        type(root, R.id.et_content, "人民路口井盖丢了");
        type(root, R.id.et_phone, "13800000000");
        // The submit button is the "提交" text inside the title bar, found by its text.
        StubSession.findText(form.findViewById(R.id.comm_title), "提交").performClick();
        // The success dialog is awaited as the sign that the form has finished sending.
        StubSession.await(() -> form.getSupportFragmentManager().findFragmentByTag("BaoLiaoAddSuccess_DialogFragment") != null);
        form.getSupportFragmentManager().findFragmentByTag("BaoLiaoAddSuccess_DialogFragment").requireView()
                .findViewById(R.id.tv_commit).performClick();
        assertTrue(form.isFinishing());

        list.onResume(); // back on the list, which reloads
        assertNotNull(StubSession.awaitText(list.requireView(), "井盖缺失"));
        // Row 0 of the server's list must be the tip-off just sent, holding the one uploaded
        // image.
        assertEquals(1, rig.call("/disclosure/lists", "{}").getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject().getAsJsonArray("imgs").size());
    }

    @Test
    public void aListedTipOffsDetailShowsTheServersReplies() throws Exception {
        // The row clicked next is two levels above the seeded title text.
        HomeMain_Tab_BaoLiaoFragment list = StubSession.host(new HomeMain_Tab_BaoLiaoFragment());
        ((View) StubSession.awaitText(list.requireView(), "路灯不亮").getParent().getParent()).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Home_BaoLiaoDetailActivity detail = Robolectric.buildActivity(Home_BaoLiaoDetailActivity.class, open).setup().get();

        View root = detail.findViewById(android.R.id.content);
        // The reply text comes with the detail's reply, so it is awaited; the description and the
        // one attached file are read after it.
        assertNotNull(StubSession.awaitText(root, "已安排维修，感谢反映。"));
        assertNotNull(StubSession.findText(root, "滨江路一段路灯连续三晚不亮。"));
        assertEquals(1, detail.<RecyclerView>findViewById(R.id.recyclerview_file).getAdapter().getItemCount());
    }

    @Test
    public void aFormWithoutItsTitleSendsNothing() throws Exception {
        BaoLiaoAddFragment form = StubSession.host(new BaoLiaoAddFragment());
        // Only the content is filled in, so the title stays empty.
        type(form.requireView(), R.id.et_content, "人民路口井盖丢了");
        form.requireView().findViewById(R.id.csb_submit).performClick();
        // The form's answer shows as a toast, which is awaited before it is read.
        StubSession.await(() -> StubSession.latestToast() != null);

        assertEquals("标题不能为空", StubSession.latestToast());
        // A total of 1 is the seeded tip-off alone, so nothing new reached the server.
        assertEquals(1, rig.call("/disclosure/lists", "{}").getAsJsonObject("data").get("total").getAsInt());
    }
}
