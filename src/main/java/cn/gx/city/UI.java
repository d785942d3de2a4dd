package cn.gx.city;

/**
 * Login state under another name: hands on to {@link LoginManager}.
 */
public class UI {

    public static boolean isLoggedIn() {
        return LoginManager.isLoggedIn();
    }
}
