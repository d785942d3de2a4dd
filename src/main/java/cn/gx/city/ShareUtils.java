package cn.gx.city;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.whedu.net.resp.UpdateResp;

/**
 * Dialogs the app shows from anywhere: the share sheet and the new-version notice.
 */
public class ShareUtils {

    /**
     * Tells of the newer version and its changes; "立即更新" opens its download address.
     */
    public static void showUpdateDialog(Context context, UpdateResp updateResp) {
        UpdateResp.DataBean data = updateResp.getData();
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + data.getVersion())
                .setMessage(data.getContent())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadurl()))))
                .show();
    }

    /**
     * Opens the share sheet for a page; no share is counted.
     */
    public static void share(Context context, String title, String url, String img, String desc) {
        new ShareDialog(context, title, url, img, desc).show();
    }

    /**
     * Opens the share sheet for an article; each tap counts a share of infoId on the server.
     */
    public static void share(Context context, String title, String url, String img, String desc, String infoId) {
        new ShareDialog(context, title, url, img, desc, infoId).show();
    }

    /**
     * As above, and listener hears of each share the server has counted.
     */
    public static void share(Context context, String title, String url, String img, String desc, String infoId,
                             ShareDialog.ShareListener listener) {
        new ShareDialog(context, title, url, img, desc, infoId, listener).show();
    }

    /**
     * Opens the share sheet for a web page handed over by an H5 page.
     */
    public static void shareWebpage(Context context, String title, String url, String icon, String desc) {
        new ShareDialog(context, title, url, icon, desc).show();
    }
}
