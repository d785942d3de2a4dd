package com.android.whedu.mvvm.page.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.databinding.AddVideoBinding;
import com.android.whedu.net.resp.LoginResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.gx.city.ApiClient;
import cn.gx.city.LoginManager;
import cn.gx.city.PreferenceManager;
import io.reactivex.rxjava3.core.Observable;
import stubserver.StubServer;

/** Publishing an article: a picked picture uploaded as its cover, then title and text posted. */
@RunWith(RobolectricTestRunner.class)
public class AddSmallVideoActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
        Map<String, Object> p = new HashMap<>();
        p.put("mobile", "13700006666");
        await(ApiClient.post(ApiClient.SMS_SEND, p, Object.class));
        p.put("code", server.issuedSmsCode("13700006666"));
        LoginResp login = await(ApiClient.post(ApiClient.LOGIN_SMS, p, LoginResp.class));
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, login.getData().getAccess_token());
    }

    @After
    public void tearDown() {
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
        System.clearProperty(ServerConfig.PROPERTY);
        server.stop();
    }

    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    @Test
    public void pickedPictureBecomesCoverAndArticleIsPublished() throws Exception {
        File picture = File.createTempFile("cover", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent start = new Intent().putExtra("_type", "toutiao");
        AddSmallVideoActivity activity = Robolectric.buildActivity(AddSmallVideoActivity.class, start).setup().get();
        Field field = com.android.whedu.mvvm.base.activity.BaseMVVMActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        AddVideoBinding binding = (AddVideoBinding) field.get(activity);

        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        activity.onActivityResult(30, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(View.VISIBLE, binding.rlImage.getVisibility());
        assertEquals("图片预览(1)", binding.tvImageNum.getText().toString());

        binding.tvEdit.performClick();
        binding.etMsg.setText("正文");
        binding.etTitle.setText("标题");
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            if (i % 20 == 0) binding.tvAdd.performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
