package cn.gx.city;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.whedu.net.resp.UpdateResp;

/**
 * Dialogs the app shows from anywhere: the new-version notice.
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
}
