/*
 * Exposes native actions to pages in a WebView through @JavascriptInterface methods. WebView runs
 * these calls off the UI thread, so the methods that fire host callbacks or build share dialogs
 * post that work to a main-looper Handler. The host sets a JsBridgeCallback to receive titles,
 * video data, share content, the info id and exit requests. Many methods cast the constructor's
 * context to Activity, so the bridge must be built with an Activity. The host's result handlers
 * receive picker results under request codes 30 and 31 and permission results under code 1.
 */
package com.android.whedu.mvvm.page.web;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.gx.city.ActivityNavigator;
import cn.gx.city.AppInfo;
import cn.gx.city.ClipboardInfo;
import cn.gx.city.FileDownloader;
import cn.gx.city.ImagePicker;
import cn.gx.city.JsEventDispatcher;
import cn.gx.city.JsonUtils;
import cn.gx.city.LogUtils;
import cn.gx.city.LogUtils2;
import cn.gx.city.NonNull;
import cn.gx.city.PermissionRequester;
import cn.gx.city.PermissionUtils;
import cn.gx.city.PrefsUtils;
import cn.gx.city.RecordConfig;
import cn.gx.city.ResponseCallback;
import cn.gx.city.ShareDialog;
import cn.gx.city.ShareUtils;
import cn.gx.city.StringHelper;
import cn.gx.city.UpdateRequest;
import cn.gx.city.WxShareHelper;

import com.google.gson.Gson;
import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.android.whedu.R;
import com.android.whedu.data.bean.BroadcastBean;
import com.android.whedu.data.proguard.ShareContentForQZBean;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.road.Camera2RecordFinishActivity;
import com.android.whedu.mvvm.page.road.CameraRecordActivity;
import com.android.whedu.mvvm.page.video.AddSmallVideoActivity;
import com.android.whedu.mvvm.page.video.VideoDetailActivity;
import com.android.whedu.net.resp.UpdateResp;
import com.android.whedu.service.BroadcastService;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    private final String tag = getClass().getSimpleName();
    private final Context mContext;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread rather than the WebView's
     * JavaScript thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * May stay null, and each callback method checks it before use, so events from the page are
     * dropped when no host listens.
     */
    private JsBridgeCallback callBack;

    public String id;
    public int type = 1;
    /**
     * Written by sendInfoId and forwarded by the three-argument easyShow and the two-argument
     * showExtenalLink. It stays null until the page calls sendInfoId.
     */
    public String gaojianid;

    /**
     * The host implements this interface, and every method is invoked on the main thread through
     * the handler.
     */
    public interface JsBridgeCallback {
        void onExit();

        void onShareIcon(String icon);

        void onPageTitle(String title);

        void onVideoUrl(String url);

        void onVideoTitle(String title);

        // webview分享功能
        void onShareContent(ShareContentForQZBean shareContent);

        void onInfoId(String infoId);
    }


    public JsBridge(Context context) {
        mContext = context;
    }

    public void setCallBack(JsBridgeCallback callBack) {
        this.callBack = callBack;
    }

    @JavascriptInterface
    public void setPageTitle(String pageTitle) {
        if (callBack != null) {
            handler.post(() -> callBack.onPageTitle(pageTitle));
        }
    }

    /**
     * Title and URL are checked on their own, so a page can send only one of them; a null or empty
     * value is skipped. The null check on callBack runs on the main thread when the runnable
     * executes.
     */
    @JavascriptInterface
    public void getVideoUrl(String videoUrl, final String videoTitle) {
        LogUtils.debug(tag, "url----"+ videoUrl + "---title---" + videoTitle);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null && !TextUtils.isEmpty(videoTitle)) {
                    handler.post(() -> callBack.onVideoTitle(videoTitle));
                }
                if (callBack != null && !TextUtils.isEmpty(videoUrl)) {
                    handler.post(() -> callBack.onVideoUrl(videoUrl));
                }
            }
        });
    }

    @JavascriptInterface
    public void sendInfoId(String infoId) {
        // The id is kept even when no callback is set, so later link launches can still forward
        // it.
        this.gaojianid = infoId;
        if (callBack != null) {
            handler.post(() -> callBack.onInfoId(infoId));
        }
    }

    // 调用软件更新
    @JavascriptInterface
    public void checkNewVersion() {

        LogUtils.debug(tag, "checkNewVersion!!!");

        checkUpdate();
    }

    // 进入登录页
    @JavascriptInterface
    public void toLogin() {
        LogUtils.debug(tag, "toLogin!!!");

        ActivityNavigator.start(new Intent(mContext, LoginActivity.class));
    }

    @JavascriptInterface
    public void toTab(int index) {
        LogUtils.debug(tag, "toTab!!! index=" + index);
    }

    /**
     * The page picks the show type here, while intentSmallLiveActivity always uses 1.
     */
    @JavascriptInterface
    public void appOpenShortVideo(String sectionContentId, int videoShowType) {
        LogUtils2.info("h5调用原生视频播放" + "section_content_id=" + sectionContentId + " videoShowType=" + videoShowType);
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        intent.putExtra("video_id", sectionContentId);
        intent.putExtra("video_show_type", videoShowType);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void intentSmallLiveActivity(String json) {
        // Null or empty input returns before any parsing.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        StringHelper.printLog("h5调用原生视频播放>", json);
        try {
            // Expects JSON such as {"infoid":"123"}. A missing key or bad JSON throws
            // JSONException, which is caught, so no screen opens.
            String infoId = new JSONObject(json).getString("infoid");
            Intent intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("video_id", infoId);
            intent.putExtra("video_show_type", 1);
            mContext.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 打开小视频发布页
    @JavascriptInterface
    public void apptoPublish() {
        LogUtils.debug(tag, "apptoPublish!!!");

        Intent intent = new Intent();
        intent.putExtra("_type", "shipin2");
        intent.setClass(mContext, AddSmallVideoActivity.class);
        mContext.startActivity(intent);
    }

    // 拨打电话
    @JavascriptInterface
    public void call(String phoneNum) {
        LogUtils.debug(tag, "phoneNum is:" + phoneNum);

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void easyShow(String url, boolean isShowTitle) {
        LogUtils.debug(tag, "easyShow url is:" + url);

        WebActivity.launchComplete(mContext, url, isShowTitle, url.startsWith("http"));
    }

    @JavascriptInterface
    public void easyShow(String url, boolean isShowTitle, boolean isShowHeader) {
        LogUtils.debug(tag, "easyShow url is:" + url + " isShowTitle=" + isShowTitle + " isShowHeader=" + isShowHeader);

        // The stored gaojianid is passed along, and it is null if sendInfoId has not run.
        WebActivity.launchWithInfoId(mContext, url, isShowTitle, true, gaojianid);
    }

    // 原生页面跳出
    @JavascriptInterface
    public void exit() {
        LogUtils.debug(tag, "exit!!!");

        // With a callback, the host decides how to close. Without one, the bridge finishes the
        // activity itself.
        if (callBack != null) {
            handler.post(() -> callBack.onExit());
        } else {
            ((Activity) mContext).finish();
        }
    }

    // 地址选择页
    @JavascriptInterface
    public void getAddress(String address) {
        Log.i(tag, "getAddress!!! address=" + address);
        Activity mAct = (Activity) mContext;
        // Returns the address to whatever started this activity, under "request_address" with
        // RESULT_OK, and then closes it.
        Intent data = new Intent();
        data.putExtra("request_address", address);
        mAct.setResult(Activity.RESULT_OK, data);
        mAct.finish();
    }

    @JavascriptInterface
    public String setAddress(String address) {
        LogUtils2.info(StringHelper.newBuilderFromString("定位地址>").append(PrefsUtils.getString("ADDRESS")).toString());
        // The stored "ADDRESS" preference goes back to JavaScript as this call's return value.
        return PrefsUtils.getString("ADDRESS");
    }

    // 跳转录制页
    @JavascriptInterface
    public void toRecordPage(String address, int type) {
        Log.i(tag, "toRecordPage!!! address=" + address + " type=" + type);
        // RecordConfig holds static fields, so these values apply to the whole process and must be
        // set before CameraRecordActivity starts and reads them.
        RecordConfig.maxCount = 10;
        RecordConfig.mode = 2;
        RecordConfig.themeColor = R.color.colorAccent;//设置主题颜色
        RecordConfig.maxDuration = 1300;


        // Videos go to <external root>/zqy/ and images to <external root>/zqy/img/.
        String dir_root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zqy/";
        String dir_img = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zqy/img/";
        RecordConfig.videoDir = dir_root;
        RecordConfig.imageDir = dir_img;
        RecordConfig.enableFlag = true;

        RecordConfig.enableFlag = true;
        RecordConfig.finishClass = Camera2RecordFinishActivity.class;

        //进入拍照和录像界面
        CameraRecordActivity.start(mContext);
        Activity mAct = (Activity) mContext;
        // The web activity closes once the recorder has been launched.
        mAct.finish();
    }


    // 选择视频页面
    @JavascriptInterface
    public void openVideoChoose() {

        LogUtils.debug(tag, "openVideoChoose!!!");

        // Uses request code 31, the same code as nativeVidChoose, so the host cannot tell the two
        // calls apart by code.
        Intent intent = new Intent(mContext, VideoAlbumActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 31);
    }

    // 打开文件选择页
    @JavascriptInterface
    public void openFileChoose(final int max) {

        int permissionCheck = PermissionUtils.checkSelfPermission(((Activity) mContext), WRITE_EXTERNAL_STORAGE);
        // Without storage permission, this only requests it under code 1 and opens no picker, so
        // the page has to call again after the user grants it.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(((Activity) mContext), new String[]{WRITE_EXTERNAL_STORAGE}, RC_WRITE_EXTERNAL_STORAGE);

        } else {
            // Multi-select with no camera, capped at the count the page passes in. The result
            // arrives under REQUEST_CODE_CHOOSE (30).
            ImagePicker.newBuilder()
                    .setShowCamera(false)
                    .setSingle(false)
                    .setConfirm(false)
                    .setMaxSelectCount(max)
                    .openForActivity(((Activity) mContext), REQUEST_CODE_CHOOSE);
        }
    }

    // H5分享内容到平台
    @JavascriptInterface
    public void share(String shareContent) {
        StringHelper.printLog("h5调用分享内容=", shareContent);
        // Parsing happens inside the posted runnable. A parse failure is logged and leaves bean
        // null, which ends the call with nothing shown.
        handler.post(() -> {
            ShareContentForQZBean bean = null;
            try {
                bean = JsonUtils.fromJson(shareContent, ShareContentForQZBean.class);
                LogUtils2.info("h5调用分享内容=" + new Gson().toJson(bean));
            } catch (Exception e) {
                Log.e(tag, "GsonUtils.fromJson(shareContent, ShareContentForQZBean.class)----", e);
            }

            if (bean == null) return;

            // When isHide is 1, the bean goes to the host callback, or is dropped if no callback
            // is set. Any other value, for example 0, shares straight through ShareUtils.
            if (bean.getIsHide() == 1) {
                if (callBack != null) {
                    callBack.onShareContent(bean);
                }
            } else {
                ShareUtils.shareWebpage(mContext, bean.getTitle(), bean.getUrl(), bean.getIconUrl(), bean.getDesc());
            }
        });
    }

    @JavascriptInterface
    public void getShareIcon(String shareIcon) {

        LogUtils.debug(tag, "getShareIcon!!! iconUrl=" + shareIcon);

        if (callBack != null) {
            handler.post(() -> callBack.onShareIcon(shareIcon));
        }
    }

    @JavascriptInterface
    public void copyLink(String copyInfoJson) {
        Log.i(tag, "copyUrl=" + copyInfoJson);

        try {
            Gson gson = new Gson();

            // Gson returns null for empty or null input. The NullPointerException that follows is
            // caught below, so the user sees the failure toast.
            ClipboardInfo copyInfo = gson.fromJson(copyInfoJson, ClipboardInfo.class);

            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", copyInfo.getText());
            cmb.setPrimaryClip(clip);

            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void showExtenalLink(String url) {
        LogUtils.debug(tag, "showExtenalLink url is:" + url);
        // This one-argument form always passes true for both flags.
        WebActivity.launchComplete(mContext, url, true, true);
    }

    @JavascriptInterface
    public void showExtenalLink(String url, boolean isShowTitle) {
        LogUtils.debug(tag, "showExtenalLink url is:" + url + " isShowTitle is：" + isShowTitle);
        WebActivity.launchWithInfoId(mContext, url, isShowTitle, true, gaojianid);
    }

    // 播放广播
    @JavascriptInterface
    public void startBroadcast(String json) {

        LogUtils.debug(tag, "startBroadcast json=" + json);

        // The bean's path is appended to a fixed host to form the download URL, and the bean's
        // title goes to the downloader with it. Playback then starts through BroadcastService with
        // the same bean.
        BroadcastBean bean = JsonUtils.fromJson(json, BroadcastBean.class);

        FileDownloader.getInstance().download(StringHelper.newBuilderFromString("https://h5.example/").append(bean.getPath()).toString(), bean.getTitle());
        BroadcastService.play(mContext, bean);
    }

    // 停止广播
    @JavascriptInterface
    public void stopBroadcast() {

        LogUtils.debug(tag, "stopBroadcast!!!");

        BroadcastService.stop(mContext);
    }

    @JavascriptInterface
    public void nativePicChoose() {

        // Same flow as openFileChoose, but with the selection fixed to one item.
        int permissionCheck = PermissionUtils.checkSelfPermission(((Activity) mContext), WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(((Activity) mContext), new String[]{WRITE_EXTERNAL_STORAGE}, RC_WRITE_EXTERNAL_STORAGE);

        } else {
            ImagePicker.newBuilder()
                    .setShowCamera(false)
                    .setSingle(false)
                    .setConfirm(false)
                    .setMaxSelectCount(1)
                    .openForActivity(((Activity) mContext), REQUEST_CODE_CHOOSE);
        }
    }

    @JavascriptInterface
    public void nativeVidChoose() {

        LogUtils.debug(tag, "nativeVidChoose!!!");

        Intent intent = new Intent(mContext, VideoAlbumActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 31);
    }

    /**
     * The host's onActivityResult and onRequestPermissionsResult must use these values: 30 for
     * picker results and 1 for the storage permission request.
     */
    private final static int REQUEST_CODE_CHOOSE = 30;
    private final static int RC_WRITE_EXTERNAL_STORAGE = 1;

    @JavascriptInterface
    public void loadWXMiniPro(String orgId, String path) {
        WxShareHelper.getInstance().launchMiniProgram(orgId, path);
    }

    @JavascriptInterface
    public void requestEvent(boolean rejectDisPress) {
        LogUtils2.info("禁止原生滑动>" + rejectDisPress);
        // Listeners registered with the dispatcher for event 6 receive the page's flag.
        JsEventDispatcher.dispatch(6, rejectDisPress);
    }

    @JavascriptInterface
    public void shareToWXSession(String shareContentJson) {
        Log.i(tag, "shareToWXSession shareContent is:" + shareContentJson);

        // Each share entry point passes its platform label unchanged to shareTo, and through it to
        // ShareDialog.shareTo.
        shareTo("微信", shareContentJson);
    }


    @JavascriptInterface
    public void shareToWXTimeLine(String shareContentJson) {
        Log.i(tag, "shareToWXTimeLine shareContent=" + shareContentJson);

        shareTo("朋友圈", shareContentJson);
    }

    @JavascriptInterface
    public void shareToQQSession(String shareContentJson) {
        Log.i(tag, "shareToQQSession shareContent=" + shareContentJson);
        shareTo("QQ", shareContentJson);

    }

    @JavascriptInterface
    public void shareToSinaWb(String shareContentJson) {
        Log.i(tag, "shareToSinaWb");
        shareTo("微博", shareContentJson);

    }

    /** A page's own share button: the share sheet's code for that platform, with the page's share JSON. */
    private void shareTo(String platform, String shareContentJson) {
        handler.post(() -> {
            // Runs on the main thread, because ShareDialog is built from mContext, and a new
            // dialog is created for every call.
            ShareContentForQZBean bean = JsonUtils.fromJson(shareContentJson, ShareContentForQZBean.class);
            new ShareDialog(mContext, bean.getTitle(), bean.getUrl(), bean.getIconUrl(), bean.getDesc()).shareTo(platform);
        });
    }

    private void checkUpdate() {
        // The request is enqueued, so this returns at once and the result comes back through the
        // callback.
        new UpdateRequest().request().enqueue(new ResponseCallback<UpdateResp>() {
            @Override
            public void onSuccess(@NonNull UpdateResp response) {
                String currVer = AppInfo.getVersionName();

                // The update dialog appears only when compareVersions(server version, installed
                // version) returns a positive value. A zero or negative value, or a failed
                // request, does nothing.
                if (AppInfo.compareVersions(response.getData().getVersion(), currVer) > 0) {

                    ShareUtils.showUpdateDialog(mContext, response);
                }
            }


            @Override
            public void onFailure(int resultCode, @NonNull String msg) {

            }
        });
    }

}
