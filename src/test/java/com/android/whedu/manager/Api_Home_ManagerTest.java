/*
 * Calls Api_Home_Manager.home_tab with the callback type the home fragment uses and checks both
 * outcomes. Against the StubServerRule's server, the tab list arrives through onSuccess. With the
 * server address pointed at a closed port, the network error reaches onFailure. homeTab records
 * which callback fired, and the tests wait on it with the shared await helper.
 */
package com.android.whedu.manager;

import static com.android.whedu.manager.Api_Video_ManagerTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.manager.OkGoUtil;
import com.android.baselibrary.manager.ServerConfig;
import com.android.baselibrary.responce.BaseResponce;
import com.android.whedu.bean.Home_TabInfo;
import com.android.whedu.responce.BaseListData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServerRule;

/** Api_Home_Manager's home_tab, with the callback type HomeMainFragment gives it. */
@RunWith(RobolectricTestRunner.class)
public class Api_Home_ManagerTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final Context context = RuntimeEnvironment.getApplication();

    /** "success" or "failure", with the envelope handed to the callback. */
    private AtomicReference<Object[]> homeTab() {
        // Each callback stores a two-element array, a label and then the envelope, so one
        // reference captures whichever path ran.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        Api_Home_Manager.home_tab(context, new OkHttpCallBack<BaseResponce<BaseListData<Home_TabInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Home_TabInfo>> responce) {
                answer.set(new Object[]{"success", responce});
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Home_TabInfo>> responce) {
                answer.set(new Object[]{"failure", responce});
            }
        });
        return answer;
    }

    @Test
    public void homeTabsArriveInTheCallback() throws Exception {
        Object[] answer = await(homeTab());
        assertEquals("success", answer[0]);
        @SuppressWarnings("unchecked")
        Home_TabInfo first = ((BaseResponce<BaseListData<Home_TabInfo>>) answer[1]).getData().rows.get(0);
        // The first tab row comes back with its seeded title and page code 1.
        assertEquals("推荐", first.title);
        assertEquals(1, first.page_code);
    }

    @Test
    public void unreachableServerReachesTheFailurePath() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port from the system, and closing the socket at the end of
        // the try leaves nothing listening there, so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // ServerConfig.PROPERTY overrides the host that requests go to, which sends home_tab to
        // the closed port.
        System.setProperty(ServerConfig.PROPERTY, "127.0.0.1:" + closedPort);
        Object[] answer = await(homeTab());
        assertEquals("failure", answer[0]);
        assertEquals(OkGoUtil.NET_ERROR, ((BaseResponce<?>) answer[1]).msg);
    }
}
