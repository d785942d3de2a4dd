package cn.gx.city;

import android.text.TextUtils;

/**
 * Login state: the user is logged in while a token is stored. The token sits in the app's one
 * preference store under "user_token", where the login flow writes it (BindMobilePresenter,
 * UserManager.saveToken) and from where requests read it (UserManager.getToken).
 */
public class LoginManager {

    public static final String KEY_TOKEN = "user_token";

    public static String getToken() {
        return PreferenceManager.getInstance().getString(KEY_TOKEN, "");
    }

    public static String getSsoToken() {
        return getToken();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }
}
