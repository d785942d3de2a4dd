/*
 * Checks that the two login stores agree. UserManager is used by the older screens, while
 * LoginManager, LoginState and the "user_info" preference store are used by the current ones. A
 * token written on either side is read on the other, and posting Event_Token_Failure signs out
 * both. The second test round-trips a UserInfo through UserManager.
 */
package com.android.whedu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.baselibrary.event.Event_Token_Failure;
import com.android.whedu.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gx.city.LoginManager;
import cn.gx.city.LoginState;
import cn.gx.city.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginStateFollowsTheStoredToken() {
        // Each Robolectric test starts with fresh preferences, so no token is stored yet.
        assertFalse(LoginManager.isLogin());
        assertFalse(UserManager.isLogin(context));

        // The older login screen saves through UserManager; the current screens see it.
        UserManager.saveToken(context, "tok-1");
        assertTrue(LoginManager.isLoggedIn());
        assertTrue(LoginState.isLogin());
        assertEquals("tok-1", LoginManager.getToken());

        // The current login flow (BindMobilePresenter) writes into the "user_info" store;
        // requests of the older screens carry that token.
        PreferenceManager.getInstance("user_info").put("user_token", "tok-2");
        assertEquals("tok-2", UserManager.getToken(context));

        // Logout posts Event_Token_Failure: the login ends for both.
        EventBus.getDefault().post(new Event_Token_Failure());
        assertFalse(LoginManager.isLoggedIn());
        assertFalse(UserManager.isLogin(context));
    }

    @Test
    public void theUserIsKeptAndAnEmptyOneStandsInWhenNoneIsStored() {
        // With nothing stored, getUserInfo still returns an object, so reading nickname does not
        // throw.
        assertEquals(null, UserManager.getUserInfo(context).nickname);

        UserInfo user = new UserInfo();
        user.nickname = "Ann";
        user.isNightMode = true;
        UserManager.saveUserInfo(context, user);

        UserInfo read = UserManager.getUserInfo(context);
        assertEquals("Ann", read.nickname);
        assertTrue(read.isNightMode);
    }
}
