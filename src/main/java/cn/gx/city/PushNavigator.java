package cn.gx.city;

import android.content.Context;
import android.net.Uri;

import com.android.whedu.jpush.data.JPushBean;
import com.android.whedu.mvvm.page.web.WebActivity;

/**
 * Opens the page of a push message, and the parameters the app's H5 pages read from their URL: the login token, the app version, the
 * height of the status bar and that the app draws the title bar itself.
 */
public class PushNavigator {

    /**
     * Opens the page a push message points at: its permalink, as the article with the message's id;
     * a whole URL (is_external_link "1") as given, else a path under the site.
     */
    public static void navigate(Context context, JPushBean bean) {
        WebActivity.launchWithInfoId(context, bean.getPermalink(), true, "1".equals(bean.getIs_external_link()), bean.getId());
    }

    /** A push message tapped while the main screen is alive: opened at once. */
    public static void handlePush(Context context, JPushBean bean) {
        navigate(context, bean);
    }

    /** The URL with ssoToken, version, cutoutHeight and noNav added to its query. */
    public static String appendParams(String url) {
        String token = LoginState.getToken();
        return url + (url.contains("?") ? "&" : "?")
                + "ssoToken=" + Uri.encode(token == null ? "" : token)
                + "&version=" + Uri.encode(DeviceUtils.getVersionName())
                + "&cutoutHeight=" + ScreenUtils.getStatusBarHeight()
                + "&noNav=1";
    }

    /** The URL without the query parameter name. */
    public static String removeParam(String name, String url) {
        int q = url.indexOf('?');
        if (q < 0) return url;
        int hash = url.indexOf('#', q);
        String query = hash < 0 ? url.substring(q + 1) : url.substring(q + 1, hash);
        StringBuilder kept = new StringBuilder();
        for (String pair : query.split("&")) {
            if (pair.isEmpty() || pair.equals(name) || pair.startsWith(name + "=")) continue;
            if (kept.length() > 0) kept.append('&');
            kept.append(pair);
        }
        return url.substring(0, q) + (kept.length() > 0 ? "?" + kept : "") + (hash < 0 ? "" : url.substring(hash));
    }
}
