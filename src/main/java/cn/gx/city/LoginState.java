package cn.gx.city;

/**
 * Login state under another name: hands on to {@link LoginManager}.
 */
public class LoginState {

    public static boolean isLogin() {
        return LoginManager.isLoggedIn();
    }

    public static String getToken() {
        return LoginManager.getToken();
    }
}
