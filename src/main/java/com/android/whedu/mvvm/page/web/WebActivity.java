/*
 * Hosts one web page in a WebView and connects it to native features. The static launch helpers
 * pack the URL and display flags into Intent extras; initFromIntent turns them into the final URL,
 * and loadUrlWithReferer loads it with a Referer header and extra query parameters. The
 * WebChromeClient and WebViewClient feed progress, fullscreen video, file choosing and link
 * navigation back into activity state. A JavaScript bridge named "Android" lets the page set
 * titles, share data and videos. For numeric article ids, a bottom bar of collect, like, comment
 * and share controls is filled from a detail request and updated at once when tapped. currentUrl
 * is read by the back, share, page-finished and refresh handlers, so initFromIntent must set it
 * before any of them runs.
 */
package com.android.whedu.mvvm.page.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.ActivityNavigator;
import cn.gx.city.ApiCallback;
import cn.gx.city.ArticleApi;
import cn.gx.city.DeviceUtils;
import cn.gx.city.EventBus;
import cn.gx.city.FileUtils;
import cn.gx.city.FloatWindow;
import cn.gx.city.HttpClient;
import cn.gx.city.ImageAdapter;
import cn.gx.city.ImageItem;
import cn.gx.city.ImageLoader;
import cn.gx.city.KeyboardHelper;
import cn.gx.city.LogUtils;
import cn.gx.city.Logger2;
import cn.gx.city.LoginState;
import cn.gx.city.MessageEvent;
import cn.gx.city.MessageHandler;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.PlayerSettings;
import cn.gx.city.PushNavigator;
import cn.gx.city.RxBus;
import cn.gx.city.RxUtils;
import cn.gx.city.ShareUtils;
import cn.gx.city.SpStorage;
import cn.gx.city.StringUtils;
import cn.gx.city.Subscribe;
import cn.gx.city.UploadManager;
import cn.gx.city.UriUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;
import com.android.whedu.R;
import com.android.whedu.data.event.LoginSuccessEvent;
import com.android.whedu.data.proguard.ShareContentForQZBean;
import com.android.whedu.mvvm.base.activity.BaseEmptyActivity;
import com.android.whedu.mvvm.dialog.LoadingDialog;
import com.android.whedu.mvvm.dialog.TipsDialog;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.net.resp.MultiUploadResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.android.whedu.service.BroadcastService;
import com.android.whedu.widget.ControlPanelUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * Implementing MessageHandler lets RxBus MessageEvents reach onMessageEvent. The EventBus
 * registration in onCreate routes LoginSuccessEvent to onMessage. Most view and state fields are
 * declared near the bottom of the class.
 */
public class WebActivity extends BaseEmptyActivity implements View.OnClickListener,
        MessageHandler {
    /**
     * Read from the SHOW_PROGRESS extra, which defaults to true when the extra is absent.
     */
    private boolean showProgress;               // 是否开启进度条
    /**
     * When false, initFromIntent prefixes LOADURL with the fixed H5 base address; when true the
     * extra is loaded exactly as given.
     */
    private boolean isComplete;                 // 是否是完整的URl
    /**
     * Path fragment that marks the player page. Back handling, the floating window and
     * releaseFloatPlayer act only when currentUrl contains it.
     */
    public static final String playerPath = "play/player";

    private RelativeLayout rootLayout;
    private boolean showHeader;

    /* Webview */
    private WebView webView;

    /**
     * Holds the fullscreen view the page hands over in onShowCustomView. customView and
     * customViewCallback are non-null only while that view is shown, and onHideCustomView clears
     * both.
     */
    private FrameLayout videoContainer; // 视频容器
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 21 routes the chooser result back to filePathCallback in onActivityResult. 22 matches the
     * camera permission answer in onRequestPermissionsResult.
     */
    public static final int fileChooserRequestCode = 21;
    public static final int cameraPermissionRequestCode = 22;
    /**
     * Pending answer for the page's file input. The WebView expects it to be answered with
     * onReceiveValue, so every path that drops it first passes null or a result.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Target of the camera capture created in onShowFileChooser. cameraPhotoSize is the file
     * length measured after the chooser returns; a non-zero size means the camera wrote a photo,
     * and that photo is returned instead of picked content.
     */
    private String cameraPhotoPath = null;
    private Uri cameraPhotoUri = null;
    private long cameraPhotoSize = 0;

    /**
     * Set after the first camera permission request and not cleared in this class, so later file
     * inputs skip the check and go straight to the chooser.
     */
    private boolean waitingCameraPermission = false;

    /**
     * Ticker that advances a simulated progress value. It is non-null only while a load is
     * running; finishLoading disposes it and clears it.
     */
    private Disposable timerDisposable;
    /**
     * Simulated progress advanced by the ticker. It is capped at 80, so only the real completion
     * report moves the bar to 100.
     */
    private int progressValue = 0;
    private io.reactivex.rxjava3.disposables.Disposable subscription;
    /**
     * Main-thread handler used for the delayed restart in onRestart. onDestroy removes all its
     * callbacks so that runnable cannot fire after destruction.
     */
    private Handler handler = new Handler();
    private JzvdStd videoPlayer;    // 播放器
    /**
     * Saved from MediaPlayerManager in onPause and used in onRestart to seek back to where
     * playback stopped.
     */
    private long playbackPosition;  // 播放进度

    private final String tag = getClass().getSimpleName();

    /**
     * 初始化状态栏
     */
    @Override
    public void initImmersionBar() {
        // 状态栏处理
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 点击回调
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Long-press handler on the WebView. Only image hits open the single-item save dialog.
     * Returning true consumes the press; returning false lets the WebView handle it normally. The
     * download runs on a new thread because downloadImage does blocking network I/O, which Android
     * does not allow on the main thread.
     */
    private boolean onImageLongClick(View view) {

        WebView.HitTestResult result = webView.getHitTestResult();
        // 5: 图片，8: 带链接的图片
        if (result.getType() == 5 || result.getType() == 8) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setItems(new String[]{"保存图片到本地"}, (dialogInterface, i) -> {
                        final String url = result.getExtra();
                        new Thread(() -> downloadImage(url)).start();
                    }).create();
            alertDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread, posted by saveBitmap. It copies the JPEG already written to the app
     * image directory into the system gallery through MediaStore. Any exception shows the failure
     * toast and returns before the success toast.
     */
    private void saveImageToGallery(File file) {
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
            showSaveFailed();
            return;
        }

        Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show();
    }

    private void showSaveFailed() {
        Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show();
    }

    private void showSaveFailedToast() {
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }
    /**
     * Subscribed with ThreadMode.MAIN, so the WebView calls run on the UI thread. After a login,
     * the nested removeParam calls strip cutoutHeight first, then version, ssoToken and noNav from
     * currentUrl. The result goes to PushNavigator.appendParams and is loaded. onMessageEvent type
     * 4 repeats the same steps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event) {
        String url = currentUrl;
        Logger2.log("LoginSuccessEvent-->url111=" + url);
        String newUrl = PushNavigator.appendParams(PushNavigator.removeParam("noNav", PushNavigator.removeParam("ssoToken", PushNavigator.removeParam("version", PushNavigator.removeParam("cutoutHeight", url)))));
        StringUtils.printLog("LoginSuccessEvent-->url222=", newUrl);
        webView.loadUrl(newUrl);
        webView.reload();
    }

    private void loadUrlWithReferer(String url) {



        String url2 = URLDecoder.decode(url);
        String queryString = url2.substring(url2.indexOf("?") + 1);
        String[] arr = queryString.split("&");
        String realName = "";
        for (String pair : arr) {
            if (pair.contains("redirect_url")) {
                int startIndex = pair.indexOf("=") + 1;
                int endIndex = pair.indexOf("/", pair.indexOf("//") + 2);
                if (endIndex < 0) {
                    endIndex = pair.length();
                }
                realName = pair.substring(startIndex, endIndex);
            }
        }
        Log.i(tag, "loadUrlByReferer222-->realName=" + realName);


        // fontSizeMode is 0 when no "_size" preference is stored and 1 otherwise. It is always
        // appended with a leading "&" to the undecoded URL.
        String fontmode = "";
        if (TextUtils.isEmpty(SpStorage.getString("_size"))){

            fontmode="&fontSizeMode=0";
        }else{
            fontmode="&fontSizeMode=1";
        }

        // With a redirect host, the URL loads unchanged apart from the font flag, using that host
        // as Referer. Otherwise PushNavigator.appendParams is skipped when the URL already
        // contains ssoToken, and the fixed header from buildRefererHeaders is sent.
        if (!TextUtils.isEmpty(realName)) {
            Map<String, String> map = new HashMap<>();
            map.put("Referer", realName);
            webView.loadUrl(url+fontmode, map);
        } else {
            if (!url.contains("ssoToken")) {
                url = PushNavigator.appendParams(url);
                StringUtils.printLog("new loadUrl= ", url);
            }
            webView.loadUrl(StringUtils.concatenate(url, fontmode), buildRefererHeaders());
        }
    }

    /**
     * Builds a fresh map on each call. It is used as the Referer whenever the URL carries no
     * redirect_url host.
     */
    private Map<String, String> buildRefererHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Referer", "https://referer.example/");
        return headers;
    }

    /**
     * Calls a function defined by the page by loading a javascript: URL. onDestroy invokes it
     * before the WebView is destroyed.
     */
    private void callLogoutUser() {
        webView.loadUrl("javascript:logoutUser()");
    }

    /**
     * Passes the app version name to the page's sendVersion function. onPageFinished calls it only
     * while currentUrl contains account/about.
     */
    private void callSendVersion() {
        String version=DeviceUtils.getVersionName();
        webView.loadUrl("javascript:sendVersion('"+version+"')");
    }

    /**
     * Hands data to the page's inputHeXiaoCode function as a single-quoted JavaScript string
     * argument.
     */
    private void callInputVerifyCode(String data) {
        String javascriptStr = "javascript:inputHeXiaoCode('" + data + "')";
        webView.loadUrl(javascriptStr);
    }

    /**
     * The public entry points funnel into startInternal and the start*Class helpers. These write
     * the extras initFromIntent reads: LOADURL, SHOW_PROGRESS, IS_COMPLETE, IS_SHOW_HEADER, and
     * optionally _infoid and _from. SHOW_TITLE is written too, but initFromIntent always shows the
     * title bar. launch passes false for completeness, so the URL gets the H5 base prefix.
     */
    public static void launch(Context context, String url, boolean showTitle) {
        startInternal(context, url, showTitle, false, false, false);
    }
    private static void startWithFromInternal(Context context, String url,
                                              boolean showTitle, boolean showProgress,
                                              boolean isComplete, boolean showHeader, String infoid,String from) {
        startWithFromClass(context, url, showTitle, showProgress, isComplete, showHeader, WebActivity.class, infoid,from);
    }
    /**
     * Fixes the target class to WebActivity and delegates to startWebPage, which drops empty URLs.
     */
    private static void startInternal(Context context, String url,
                                      boolean showTitle, boolean showProgress,
                                      boolean isComplete, boolean showHeader) {
        startWebPage(context, url, showTitle, showProgress, isComplete, showHeader, WebActivity.class);
    }


    private static void startWithInfoIdInternal(Context context, String url,
                                                boolean showTitle, boolean showProgress,
                                                boolean isComplete, boolean showHeader, String infoid) {
        startWithInfoIdClass(context, url, showTitle, showProgress, isComplete, showHeader, WebActivity.class, infoid);
    }

    /**
     * Builds the intent directly, so unlike startWebPage it has no empty-URL check. It forces
     * progress and header off and adds the ROAD_URL extra.
     */
    public static void startWithRoadUrl(Context context, String url,
                                        boolean showTitle, boolean isComplete, String roadUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("LOADURL", url);
        intent.putExtra("SHOW_TITLE", showTitle);
        intent.putExtra("SHOW_PROGRESS", false);
        intent.putExtra("IS_COMPLETE", isComplete);
        intent.putExtra("IS_SHOW_HEADER", false);
        intent.putExtra("ROAD_URL", roadUrl);
        context.startActivity(intent);
    }

    public static void launchComplete(Context context, String url,
                                      boolean showTitle, boolean isComplete) {
        startInternal(context, url, showTitle, false, isComplete, false);
    }

    /**
     * Whole-string digit match: "123" gives true, while "12a" and "" give false. A null argument
     * throws NullPointerException from matches.
     */
    private boolean isNumeric(String str) {
        return str.matches("\\d+");
    }

    public static void launchWithInfoId(Context context, String url,
                                        boolean showTitle, boolean isComplete, String infoid) {
        startWithInfoIdInternal(context, url, showTitle, false, isComplete, false, infoid);
    }

    /**
     * Same as launchWithInfoId, plus a source label that initFromIntent compares to decide whether
     * to show the share button.
     */
    public static void launchWithInfoIdFrom(Context context, String url,
                                            boolean showTitle, boolean isComplete, String infoid, String from) {
        startWithFromInternal(context, url, showTitle, false, isComplete, false, infoid,from);
    }

    public static void launchSimple(Context context, String url,
                                    boolean showTitle, boolean isComplete, boolean showHeader) {
        startInternal(context, url, showTitle, false, isComplete, showHeader);
    }

    /**
     * The id goes into a Bundle with putSerializable; because a String is Serializable,
     * initFromIntent can read it back with getStringExtra. A null class falls back to WebActivity.
     * An empty URL returns without starting anything.
     */
    public static void startWithInfoIdClass(Context context, String url,
                                            boolean showTitle, boolean showProgress,
                                            boolean isComplete, boolean showHeader,
                                            Class<? extends WebActivity> cls, String infoid) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Class<? extends WebActivity> actClass = (cls == null) ? WebActivity.class : cls;
        Bundle bundle = new Bundle();
        bundle.putSerializable("_infoid", infoid);
        Intent intent = new Intent(context, actClass);
        intent.putExtra("LOADURL", url);
        intent.putExtra("SHOW_TITLE", showTitle);
        intent.putExtra("SHOW_PROGRESS", showProgress);
        intent.putExtra("IS_COMPLETE", isComplete);
        intent.putExtra("IS_SHOW_HEADER", showHeader);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Identical to startWithInfoIdClass except for the extra "_from" extra.
     */
    public static void startWithFromClass(Context context, String url,
                                          boolean showTitle, boolean showProgress,
                                          boolean isComplete, boolean showHeader,
                                          Class<? extends WebActivity> cls, String infoid,String from) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Class<? extends WebActivity> actClass = (cls == null) ? WebActivity.class : cls;
        Bundle bundle = new Bundle();
        bundle.putSerializable("_infoid", infoid);
        Intent intent = new Intent(context, actClass);
        intent.putExtra("LOADURL", url);
        intent.putExtra("SHOW_TITLE", showTitle);
        intent.putExtra("SHOW_PROGRESS", showProgress);
        intent.putExtra("IS_COMPLETE", isComplete);
        intent.putExtra("IS_SHOW_HEADER", showHeader);
        intent.putExtra("_from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Started with startActivityForResult, so the outcome arrives in the caller's onActivityResult
     * under requestCode. Progress and header flags are forced to false.
     */
    public static void startForResult(AppCompatActivity activity, String url,
                                      boolean showTitle, boolean isComplete, int requestCode) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("LOADURL", url);
        intent.putExtra("SHOW_TITLE", showTitle);
        intent.putExtra("SHOW_PROGRESS", false);
        intent.putExtra("IS_COMPLETE", isComplete);
        intent.putExtra("IS_SHOW_HEADER", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动Web连接
     *
     * @param context:      上下文
     * @param url:          连接
     * @param showTitle:    是否显示标题
     * @param showProgress: 显示进度条
     * @param isComplete:   是否是完整的路径
     * @param showHeader:   显示头部
     * @param clazz:        转向类
     */
    public static void startWebPage(Context context, String url,
                                    boolean showTitle, boolean showProgress,
                                    boolean isComplete, boolean showHeader,
                                    Class<? extends WebActivity> clazz) {
        // A null or empty URL launches nothing, and the caller gets no signal.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Class<? extends WebActivity> actClass = (clazz == null) ? WebActivity.class : clazz;
        Intent intent = new Intent(context, actClass);
        Logger2.log("接收的url0>" + url);
        intent.putExtra("LOADURL", url);
        intent.putExtra("SHOW_TITLE", showTitle);
        intent.putExtra("SHOW_PROGRESS", showProgress);
        intent.putExtra("IS_COMPLETE", isComplete);
        intent.putExtra("IS_SHOW_HEADER", showHeader);
        context.startActivity(intent);
    }

    /**
     * 播放视频
     *
     * @param url
     */
    public void playVideo(String url) {
        // Native playback of a URL the page sends through the bridge's onVideoUrl callback. The
        // VideoView stays visible after the call. onPause, onBackPressed and onDestroy reach it
        // through MediaPlayerManager.
        VideoView videoView = (VideoView) findViewById(R.id.Video_particulars_play);
        videoView.setVisibility(View.VISIBLE);
        videoView.setUp(url);
        videoView.setControlPanel(new ControlPanelUtils(this));
        videoView.start();
    }

    /**
     * Removes surrounding double quotes from titles sent through onPageTitle. Only when both the
     * first and last characters are quotes is the string passed to StringUtils.substringToEnd with
     * 1 and 1. Null, empty and one-sided inputs come back unchanged. A lone one-character quote
     * counts as both starting and ending with one.
     */
    public static String stripQuotes(String input) {
        if (input != null && !input.isEmpty()) {
            boolean startsWithQuote = input.charAt(0) == '\"';
            boolean endsWithQuote = (input.charAt(input.length() - 1) == '\"');

            if (startsWithQuote && endsWithQuote) {
                return StringUtils.substringToEnd(input, 1, 1);
            }
        }
        return input;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log("网页页面");
        // The RxBus subscription is also handed to RxUtils and disposed in onDestroy, which stops
        // onMessageEvent from running after destruction.
        subscription = RxBus.getDefault().toObservable(MessageEvent.class)
                .subscribe(this::onMessageEvent);
        RxUtils.add(subscription);

        setContentView(R.layout.activity_web);



        // Paired with unregister in onDestroy. Without it, LoginSuccessEvent never reaches
        // onMessage.
        EventBus.getDefault().register(this);
        // Reports keyboard height to the page through keyBoardHeight, sending '0' when the
        // keyboard hides, so page layout can follow the keyboard.
        KeyboardHelper.register(this, new KeyboardHelper.Listener() {
			@Override
			public void onKeyboardHide(int height) {
                Logger2.log("软键盘隐藏高度2>0");
				webView.loadUrl("javascript:keyBoardHeight('0')");
			}

			@Override
			public void onKeyboardShow(int height) {
                StringUtils.printLog("软键盘显示高度1>",height);
				webView.loadUrl("javascript:keyBoardHeight('"+height+"')");
			}
		});

        // Every lookup here must finish before initFromIntent runs, because it writes titleBar,
        // titleView, shareView and bottomLayout.
        rootLayout = findViewById(R.id.activity_web_root);
        backButton = findViewById(R.id.activity_web_back);
        titleView = findViewById(R.id.activity_web_title);
        shareView = findViewById(R.id.activity_web_share);
        titleBar = findViewById(R.id.activity_web_titleBar);
        shareLayout = findViewById(R.id.ll_share);
        commentLayout = findViewById(R.id.ll_pinglun);
        collectLayout = findViewById(R.id.ll_shoucang);
        likeLayout = findViewById(R.id.ll_dianzan);
        bottomLayout = findViewById(R.id.ll_bottom);
        editText = findViewById(R.id.et_edit);
        likeIcon = findViewById(R.id.iv_dianzan);
        collectIcon = findViewById(R.id.iv_shoucang);
        progressBar = findViewById(R.id.activity_web_progressbar);
        webView = findViewById(R.id.activity_web_webview);
        volumeToggle = findViewById(R.id.volumeToggleBtn);
        videoContainer = findViewById(R.id.web_video_layout);
        liveGifView = findViewById(R.id.live_living_gif);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);
        imageLayout = findViewById(R.id.rl_image);
        editButton = findViewById(R.id.tv_edit);
        loginHintView = findViewById(R.id.tv_no_login);
        collectCountView = findViewById(R.id.tv_collect_num);
        commentCountView = findViewById(R.id.tv_comment_num);
        likeCountView = findViewById(R.id.tv_like_num);
        shareCountView = findViewById(R.id.tv_share_num);
        discussButton = findViewById(R.id.text_edit);
        discussLayout = findViewById(R.id.ll_discuss);
        imageCountView = findViewById(R.id.tv_image_num);
        closeButton = findViewById(R.id.iv_close);
        // Close hides the image panel without uploading. The edit button gathers every adapter
        // path and uploads them one after another.
        closeButton.setOnClickListener(view -> imageLayout.setVisibility(View.GONE));
        editButton.setOnClickListener(view -> uploadImages(view));

        ImageLoader.loadGif(this, liveGifView, R.mipmap.live_web_gif);

        // Cache, history and form data are cleared when the activity is created. As a result, back
        // navigation in onBackKey only covers pages visited within this activity.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        // WebView 基础设置
        WebSettings settings = webView.getSettings();
        // This fixed agent string is the base; a later setUserAgentString appends an app marker to
        // it, so pages see the base string plus the marker.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 7.0.0; Nexus 7 Build/JZ054K) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Safari/535.19");
        settings.setDefaultTextEncodingName("UTF-8");
        // Wide viewport plus overview mode fits the page to the screen width on first display.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        // Lets page audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDisplayZoomControls(false);
        settings.setUserAgentString(settings.getUserAgentString() + " " + "example-android");
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(0);
        // A fixed text zoom of 100 keeps system font scaling from resizing page text. The page
        // receives its own font flag through fontSizeMode instead.
        settings.setTextZoom(100);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebView.setWebContentsDebuggingEnabled(true);

        // 开启窗口硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Exposed to page scripts as window.Android. Each callback maps a page message onto
        // activity state.
        JsBridge jsBridge = new JsBridge(this);
        jsBridge.setCallBack(new JsBridge.JsBridgeCallback() {
            @Override
			public void onInfoId(String data) {
			}

            @Override
            public void onVideoTitle(String data) {
                // showTitleBar ignores the text and only makes the bar visible.
                showTitleBar(data);
            }

            @Override
            public void onShareContent(ShareContentForQZBean shareContent) {
                // Replaces title, currentUrl, thumbnail and description. Later player-page checks
                // and sharing then use the URL supplied by the page.
                updateShareInfo(shareContent);
            }

            @Override
            public void onShareIcon(String data) {
                thumbnailUrl = data;
            }

            @Override
            public void onExit() {
                // A page-requested exit goes through the same player-aware path as the title bar
                // back button.
                handleBackPress();
            }

            @Override
            public void onVideoUrl(String url) {
                Logger2.log("网络视频>"+url);
                if (TextUtils.isEmpty(url)) return;
                playVideo(url);
            }

            @Override
            public void onPageTitle(String data) {
                titleView.setText(stripQuotes(data));
            }
        });
        webView.addJavascriptInterface(jsBridge, "Android");

        // Lets the WebView history absorb the back key before the activity sees it.
        webView.setOnKeyListener((view, i, keyEvent) -> {
            return onBackKey(view, i, keyEvent);
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Ticker step, called every 50 ms: it adds 3 and shows the value while the value is at
            // most 80. 26 ticks (1.3 s) reach 78. The 27th gives 81, which is reset to 80 without
            // updating the bar, and every later tick repeats that, so the bar rests at 78 until
            // the real 100 arrives.
            private void advanceProgress(Long tick) {
                progressValue += 3;
                if (progressValue <= 80) {
                    progressBar.setProgress(progressValue);
                } else {
                    progressValue = 80;
                }
            }

			// Undoes onShowCustomView: detaches the view, hides the container, tells the page
			// fullscreen ended, returns to portrait and clears the fullscreen flags. The bottom
			// bar comes back only for numeric article ids, matching when loadVideoDetail shows it.
			@Override
			public void onHideCustomView() {
				super.onHideCustomView();
				Logger2.log("onHideCustomView!!!>取消全屏");
				if (customView == null) {
					return;
				}
                videoContainer.removeView(customView);
                videoContainer.setVisibility(View.GONE);
				customViewCallback.onCustomViewHidden();
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				customView = null;
				customViewCallback = null;
                setFullScreen(false);
                if (!TextUtils.isEmpty(infoId)&&isNumeric(infoId)){
                    bottomLayout.setVisibility(View.VISIBLE);
                }
			}

			// Asks the user about each location request. The dialog cannot be cancelled, so one of
			// its buttons always answers the callback. false as the third argument asks that the
			// answer not be remembered.
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
														   GeolocationPermissionsCallback callback) {
				Log.i(tag, "onGeolocationPermissionsShowPrompt!!!");
				new AlertDialog.Builder(WebActivity.this)
						.setMessage(origin + " 请求获取您的位置信息")
						.setCancelable(false)
						.setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))//注意这个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
						.setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
						.show();
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}

			// A second fullscreen request while one is shown is refused by calling its callback at
			// once. Otherwise the view goes into videoContainer above the page, the screen turns
			// to landscape and fullscreen, and the bottom bar is hidden.
			@Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Logger2.log("onShowCustomView!!!>全屏");
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                customView = view;
                customView.setVisibility(View.VISIBLE);
                customViewCallback = callback;
                videoContainer.addView(customView);
                videoContainer.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setFullScreen(true);
                bottomLayout.setVisibility(View.GONE);
            }

            // The first report below 100 starts the 50 ms ticker on the main thread; later reports
            // under 100 change nothing while it runs. A report of 100 or more shows the real
            // value, then finishLoading stops the ticker and hides the bar.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                LogUtils.log(tag, "onProgressChanged newProgress=" + progress);
                if (timerDisposable == null && progress < 100) {
                    timerDisposable = Observable.interval(50L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((d)->advanceProgress(d));
                } else if (progress >= 100) {
                    progressBar.setProgress(progress);
                    finishLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                StringUtils.printLog("title=", title);
            }

            // Any earlier unanswered callback is released with null first. Without camera
            // permission, the first call requests it and returns true without opening anything.
            // onRequestPermissionsResult then answers with null, so the page must open the chooser
            // again. Otherwise a multi-select image chooser opens, with an optional camera entry.
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                if (WebActivity.this.filePathCallback != null) {
                    WebActivity.this.filePathCallback.onReceiveValue(null);
                }

                WebActivity.this.filePathCallback = filePathCallback;
                if (!waitingCameraPermission && ContextCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            cameraPermissionRequestCode);
                    waitingCameraPermission = true;
                    return true;
                }

                Log.e("FileCooserParams => ", filePathCallback.toString());

                // The camera entry is offered only when some app handles capture. If the temporary
                // file cannot be created, the entry is dropped and only content selection remains.
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e(tag, "Unable to create Image File", ex);
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The capture target is passed as a FileProvider content URI, because
                        // plain file paths cannot be handed to other apps on recent Android. The
                        // absolute path is kept so the file can be measured after return.
                        cameraPhotoPath = photoFile.getAbsolutePath();
                        cameraPhotoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.gut.qinzhou.fileprovider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
                    } else {
                        takePictureIntent = null;
                    }
                }

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // The picked or captured result returns under fileChooserRequestCode, where
                // onActivityResult answers filePathCallback.
                startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), fileChooserRequestCode);
                return true;
            }

        });
        webView.setWebViewClient(new WebViewClient() {
			// Ends the simulated progress even when onProgressChanged never reported 100. On the
			// about page, it then pushes the app version.
			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				finishLoading();
                // 个人中心-关于时，拉去接口版本号
                if (currentUrl.contains("account/about")){
                    callSendVersion();
                }
			}

			// Records every navigation in currentUrl before deciding how to handle it. Non-http
			// schemes go to an external app when one resolves and are never shown in the page.
			// http and https are reloaded through loadUrlWithReferer, so the Referer and extra
			// parameters apply on every hop. Returning true stops the WebView loading the URL
			// itself.
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				boolean canOpen = true;
				currentUrl = url;
				if (!url.startsWith("http")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					if (intent.resolveActivity(getPackageManager()) != null) {
						startActivity(intent);
					}
					return canOpen;
				}
				loadUrlWithReferer(url);
				return true;
			}

            // Load errors also end the simulated progress, so the bar and the animation do not
            // stay on screen.
            @Override
            public void onReceivedError(WebView webView, int errorCode,
                                   String description, String failingUrl) {
				super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtils.log(tag, "onReceivedError errorCode=" + errorCode + " description=" + description + " failingUrl=" + failingUrl);
                finishLoading();
            }
        });


        // Downloads are handed to whichever app views the URL. If none resolves, nothing happens.
        webView.setDownloadListener(this::openDownloadIntent);

        // 返回按钮监听
        backButton.setOnClickListener((v) -> onBackClicked(v));
        shareView.setOnClickListener((v) -> onShareClicked(v));
        webView.setOnLongClickListener((v) -> onImageLongClick(v));

		// initFromIntent sets currentUrl and releaseFloatPlayer reads it, so this order must stay.
		initFromIntent();
        releaseFloatPlayer();
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the current title, URL, thumbnail and description with the article id,
                // without the non-numeric title swap done by onShareClicked.
                ShareUtils.share(WebActivity.this, title, currentUrl, thumbnailUrl, desc, infoId);
            }
        });

        // Collecting updates the screen at once: state, icon and count change before the request
        // finishes. Cancelling at a count of 0 leaves the label unchanged. A failed cancel reloads
        // details to restore server values, while a failed add only logs. The count is parsed from
        // the label's own text.
        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginState.isLogin()){
                    ActivityNavigator.startActivity(new Intent(WebActivity.this, LoginActivity.class));
                    return;
                }

                if (collectState==1){//已收藏
                    cancelFavorite(""+infoId);
                    collectState=0;
                    collectIcon.setImageResource(R.mipmap.web_shoucang);
                    if (Integer.parseInt(collectCountView.getText().toString())==0){
                        return;
                    }
                    collectCountView.setText(""+(Integer.parseInt(collectCountView.getText().toString())-1));
                }else{
                    addFavorite(""+infoId);
                    collectState=1;
                    collectIcon.setImageResource(R.mipmap.wed_shoucang_y);
                    collectCountView.setText(""+(Integer.parseInt(collectCountView.getText().toString())+1));

                }
            }
        });

        // Mirrors the collect toggle for likes, with the same count handling and a detail reload
        // on a failed cancel.
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginState.isLogin()){
                    ActivityNavigator.startActivity(new Intent(WebActivity.this, LoginActivity.class));
                    return;
                }
                if (likeState==1){//已点赞
                    cancelLike(""+infoId);
                    likeState=0;
                    likeIcon.setImageResource(R.mipmap.web_dianzan);
                    if (Integer.parseInt(likeCountView.getText().toString())==0){
                        return;
                    }
                    likeCountView.setText(""+(Integer.parseInt(likeCountView.getText().toString())-1));
                }else{
                    likeInfo(""+infoId);
                    likeState=1;
                    likeIcon.setImageResource(R.mipmap.web_dianzan_y);
                    likeCountView.setText(""+(Integer.parseInt(likeCountView.getText().toString())+1));

                }
            }
        });


        // Signed-out users see a hint that opens the login screen when tapped.
        if (!LoginState.isLogin()){
            loginHintView.setVisibility(View.VISIBLE);
        }
        loginHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(new Intent(WebActivity.this, LoginActivity.class));
            }
        });

        // The Done action submits the trimmed text and hides the keyboard; signed-out users go to
        // login instead. Returning true in both cases stops further handling of Done.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_DONE){
                    if (!LoginState.isLogin()){
                        ActivityNavigator.startActivity(new Intent(WebActivity.this, LoginActivity.class));
                    }else{
                        submitComment(""+infoId,editText.getText().toString().trim());
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Opens the discussion screen under request 1001 only when comments are open. Its text
        // returns through onActivityResult as "_msg" with result code 1000.
        discussButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentState==1){
                    Intent intent=new Intent();
                    intent.putExtra("_gaojianId",""+infoId);
                    intent.setClass(WebActivity.this,DiscuessActivity.class);
                    startActivityForResult(intent,1001);
                }else{
                    ToastUtils.showShort("暂不支持评论");
                }
            }
        });

        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs a script that smoothly scrolls the page to its bottom.
                webView.evaluateJavascript("window.scrollTo({ top: document.body.scrollHeight, behavior: 'smooth' })",null);
            }
        });
    }



    /**
     * imagePaths is cleared first so a previous batch does not linger. showImages then starts the
     * one-by-one upload, and the panel hides without waiting for it to finish.
     */
    private void uploadImages(View view) {
        imagePaths.clear();
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            ImageItem imageItem = imageAdapter.getData().get(i);
            imagePaths.add(imageItem.getPath());
        }
        Logger2.log("上传图片>" + new Gson().toJson(imagePaths));
        showImages(imagePaths);


        imageLayout.setVisibility(View.GONE);
    }

    /**
     * Dispatches on request code. 1001 with result 1000 submits discussion text; 21 answers the
     * file chooser; 30 uploads the first picked image; 32 replaces the image at editingImageIndex
     * with the edited file; 31 uploads the first picked video. The 1001 check is separate from the
     * chain, so a 1001 result also reaches the last branch, which cancels any pending file
     * callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1001&&resultCode==1000){//讨论
            submitComment(""+infoId,data.getStringExtra("_msg"));
        }

        if (requestCode == fileChooserRequestCode) {
            try {
                // File.length returns 0 for a missing file, so a size of 0 means the camera wrote
                // nothing. When no photo path exists, the exception thrown here is only logged.
                String path = cameraPhotoPath.replace("file:", "");
                File file = new File(path);
                cameraPhotoSize = file.length();
            } catch (Exception e) {
                Log.e("Error!", "Error while opening image file" + e.getLocalizedMessage());
            }
            Logger2.log("data=" + data + " mCameraPhotoUri=" + cameraPhotoUri);

            // Neither an intent nor a camera target exists, so the page gets a cancel.
            if (data == null && cameraPhotoUri == null) {
                filePathCallback.onReceiveValue(null);
            } else {
                ClipData clipData = null;
                try {
                    clipData = data.getClipData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Uri[] results = new Uri[clipData == null && data != null && data.getDataString() != null ? data.getDataString().length() : clipData != null ? clipData.getItemCount() : 1];
                // On RESULT_OK, a non-empty camera file wins. Next comes a single data URI, then
                // each ClipData item from a multi-select. For example, picking three gallery
                // images yields a ClipData of 3 items copied into results in order.
                if (resultCode == Activity.RESULT_OK) {
                    if (cameraPhotoSize != 0) {
                        if (cameraPhotoUri != null) {
                            results = new Uri[]{cameraPhotoUri};
                        }
                    } else if (clipData == null) {
                        if (data.getDataString() != null) {
                            results = new Uri[]{Uri.parse(data.getDataString())};
                        }
                    } else {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                }
                Logger2.log("results=" + Arrays.toString(results));

                // An empty first slot, such as after a cancel, is answered with null rather than
                // an array holding nulls.
                if (results[0] != null) {
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            }
            // Cleared so the next file input starts without a stale callback.
            filePathCallback = null;
        } else if(requestCode == 30) {
            if (data != null) {
                // Only the first selected image is uploaded from this result.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images != null && images.size() > 0) {
                    uploadFile(images.get(0), false);
                }
            }
        } else if(requestCode == 32) {
            if (data != null) {
                String path = data.getStringExtra("data");
                Logger2.log("编辑图片>" + UriUtils.getPath(this,Uri.parse(path)));
                // Replaces the path of the adapter item being edited and refreshes the list.
                ImageItem imageItem = imageAdapter.getData().get(editingImageIndex);
                imageItem.setPath(UriUtils.getPath(this,Uri.parse(path)));
                imageAdapter.notifyDataSetChanged();
            }
        } else if(requestCode == 31) {
            if (data != null) {
                ArrayList<VideoInfo> videos = data.getParcelableArrayListExtra("video");
                if (videos != null && videos.size() > 0) {
                    uploadFile(videos.get(0).getPath(), true);
                }
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }
    /**
     * 上传文件
     *
     * @param path
     * @param isVideo
     */
    private void uploadFile(String path, final boolean isVideo) {
        final LoadingDialog loadingDialog = new LoadingDialog(WebActivity.this);
        UploadManager.getInstance().upload(this, path, isVideo ? "video/mp4" : "image/png", new UploadManager.UploadCallback() {

            @Override
            public void onStart() {
                loadingDialog.show();
                loadingDialog.setMessage("上传中...");
            }

            @Override
            public void onSuccess(MultiUploadResp multiUploadResp) {
                LogUtils.log(tag, "uploadSuccess-->url=" + multiUploadResp.getData().getUrl() + " coverUrl=" + multiUploadResp.getData().getCover_url());
                loadingDialog.dismiss();
                Toast.makeText(WebActivity.this, "上传成功！", Toast.LENGTH_SHORT).show();
                if (isVideo) {
                    callSaveVideo(multiUploadResp.getData().getUrl(), multiUploadResp.getData().getCover_url());
                } else {
                    callSaveImage(multiUploadResp.getData().getUrl());
                }

            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.log(tag, "uploadFileByList-->uploadFail code=" + code + " msg=" + msg);
                loadingDialog.dismiss();
                Toast.makeText(WebActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Creates a uniquely named temporary JPEG in the app image directory. The prefix carries a
     * second-precision timestamp, and createTempFile adds random characters, so two captures in
     * the same second do not collide.
     */
    private File createImageFile() throws IOException {
        String timeStamp = StringUtils.formatCurrentDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA));
        String imageFileName = StringUtils.concatenate("JPEG_", timeStamp, "_");

        File storageDir = new File(FileUtils.getImageDir(this));
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    /**
     * The embedded players get the first chance to consume back, MediaPlayerManager first and then
     * Jzvd. Only when neither does, the player page goes through handleBackPress and other pages
     * finish normally.
     */
    @Override
    public void onBackPressed() {
        if (MediaPlayerManager.instance().backPress()) {
            return;
        } else if (Jzvd.backPress()) {
            return;
        }

        if (currentUrl.contains(playerPath)) {
            handleBackPress();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Handles only the key-down of back, consuming it while WebView history can go back. It
     * returns false otherwise, so the key reaches the activity and onBackPressed runs.
     */
    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					if (webView.canGoBack()) {
						webView.goBack();
						return true;
					}
			}
		}
		return false;
	}

    /**
     * Matches the DownloadListener signature but uses only the URL, viewing it with an external
     * app.
     */
    private void openDownloadIntent(String url, String userAgent, String contentDisposition, String mimetype, long length) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void onBackClicked(View view) {
        handleBackPress();
    }

    /**
     * Dismisses the floating window when this activity opens the player page itself.
     */
    private void releaseFloatPlayer() {
        if (currentUrl.contains(playerPath)) {
            FloatWindow.getInstance().dismiss();
        }
    }
    /**
     * On the player page with overlay permission, shows the floating player if PlayerSettings
     * enables it, then finishes. Without permission, the first press shows a tips dialog, clears
     * the tip flag and leaves the activity open; the next press stops BroadcastService and
     * finishes. Other pages simply finish.
     */
    private void handleBackPress() {
        if (currentUrl.contains(playerPath)) {
            if (FloatWindow.getInstance().hasPermission(this)) {
                if (PlayerSettings.Companion.getInstance().isEnabled()) {
                    FloatWindow.getInstance().show(this);
                }
                finish();
            } else {
                if (FloatWindow.getInstance().shouldShowTips()) {
                    TipsDialog tipsDialog = new TipsDialog(this);
                    tipsDialog.show();
                    tipsDialog.setContent("打开悬浮窗获得更好的体验！", "打开");
                    FloatWindow.getInstance().setShowTips(false);
                } else {
                    BroadcastService.stop(this);
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * For a non-numeric infoId, the id is the page title set in initFromIntent, so it replaces
     * title before sharing. Numeric ids keep the title from the detail request or the bridge.
     */
    private void onShareClicked(View view) {
        Logger2.log("稿件分享>currentTitle" + title + "  desc>" + desc + "  gaojianId>" + infoId);
        if (!isNumeric(infoId)) {
            title = infoId;
        }
        ShareUtils.share(this, title, currentUrl, thumbnailUrl, desc, infoId);
    }




    /**
     * Called by the bridge's onShareContent. Overwriting currentUrl also changes which page counts
     * as the player page for back handling.
     */
    public void updateShareInfo(ShareContentForQZBean shareContent){
        LogUtils.log(tag,"updateShareInfo----");

        title = shareContent.getTitle();
        currentUrl = shareContent.getUrl();
        thumbnailUrl = shareContent.getIconUrl();
        desc = shareContent.getDesc();

    }

    /**
     * Runs after progress reaches 100, after page finish and after errors, so it often runs more
     * than once per load. A repeat call finds timerDisposable null and only hides the views again.
     */
    private void finishLoading() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        progressBar.setVisibility(View.GONE);
        liveGifView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
		super.onDestroy();
        LogUtils.log(tag, currentUrl + "---onDestroy---");
        handler.removeCallbacksAndMessages(null);

        // Clears the three stored values that initFromIntent prefers over intent extras. The next
        // web screen then starts from its own extras.
        SpStorage.putString("_LOADURL", null);
        SpStorage.putString("_title", null);
        SpStorage.putString("_content", null);
        EventBus.getDefault().unregister(this);
        RxUtils.dispose(subscription);

        MediaPlayerManager.instance().releasePlayerAndView(this);
        if (videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
		// stopMusic and logoutUser must run before webView.destroy, since a destroyed WebView
		// loads nothing. Exceptions here are only printed, so cleanup continues.
		try {
            if (webView != null) {
                webView.loadUrl("javascript:stopMusic()");
                callLogoutUser();
            }
         }catch (Exception e){
            e.printStackTrace();
        }

        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (webView != null) {
            webView.destroy();
        }
	}

	@Override
	public void onPause() {
		super.onPause();
        LogUtils.log(tag, "onPause----");
        // Stores the position before pausing, so onRestart can seek back to it.
        playbackPosition = MediaPlayerManager.instance().getCurrentPosition();
        MediaPlayerManager.instance().pause();
        if (videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
	}

	/**
	 * The camera answer always cancels the pending file callback, because the chooser was not
	 * opened while waiting. A denial adds a long toast; the page must open its file input again.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许相机权限，否则无法拍照上传照片！", Toast.LENGTH_LONG).show();
            }
        }
	}

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtils.log(tag, currentUrl + "---onRestart---");
        // After a 300 ms delay, restarts videoPlayer and seeks to the position saved in onPause,
        // but only when videoPlayer is set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer != null) {
                    videoPlayer.startVideo();
                    MediaPlayerManager.instance().seekTo(playbackPosition);
                }
            }
        }, 300L);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops page audio whenever the activity leaves the screen. Exceptions from the script
        // call are only printed.
        try {
            if (webView != null) {
                webView.loadUrl("javascript:stopMusic()");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears FLAG_FULLSCREEN through the window attributes and FLAG_LAYOUT_NO_LIMITS
     * through the window flags. true adds both and false removes both.
     */
    public void setFullScreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Orientation changes drive the window flags: landscape goes fullscreen and portrait forces
     * non-fullscreen. This pairs with the orientation requests made by the custom-view callbacks.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    // 4: 刷新页面，7: 分享数加一
    @Override
    public void onMessageEvent(@Nullable MessageEvent messageEvent) {
        int type = messageEvent.getType();
        if (type != 4) {
            if (type == 7) {
                shareCountView.setText("" + (Integer.parseInt(shareCountView.getText().toString()) + 1));
            }
        } else {
            Logger2.log("刷新webview");
            String url = currentUrl;
            Logger2.log("LoginSuccessEvent-->url111=" + url);
            String newUrl = PushNavigator.appendParams(PushNavigator.removeParam("noNav", PushNavigator.removeParam("ssoToken", PushNavigator.removeParam("version", PushNavigator.removeParam("cutoutHeight", url)))));
            StringUtils.printLog("LoginSuccessEvent-->url222=", newUrl);
            webView.loadUrl(newUrl);
            webView.reload();
        }
    }

    public void handleMessageEvent(MessageEvent eventInfo) {
        onMessageEvent(eventInfo);
    }

    /**
     * Calls downloadImage on the caller's thread, so it must not be called from the main thread.
     */
    public void requestImageDownload(String url) {
        // 下载并保存图片
        downloadImage(url);
    }

    /**
     * Blocking network and decode, so it must run off the main thread. The content length sizes
     * the read buffer, falling back to 8192 when the length is unknown (-1) or 0. A stream that
     * does not decode to a bitmap ends without any toast. Exceptions post the failure toast to the
     * UI thread.
     */
    public void downloadImage(String url) {
        try {
            URL fileUrl = new URL(url);
            URLConnection connection = fileUrl.openConnection();
            int fileLength = ((HttpURLConnection) connection).getContentLength();

            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // 未知长度时使用默认缓冲大小
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, fileLength > 0 ? fileLength : 8192);

            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);

            bufferedInputStream.close();
            inputStream.close();

            if (bitmap != null) {
                // 生成一个时间戳文件名
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
                // The timestamp has second precision, so two saves in the same second target the
                // same file name.
                String fileName = "RongMei_" + timeStamp + ".jpg";

                saveBitmap(bitmap, fileName);
            }
        } catch (Exception e) {
            // 下载失败时的处理
            runOnUiThread(() -> showSaveFailedToast());
            e.printStackTrace();
        }
    }
    /**
     * Writes the bitmap as a quality-100 JPEG into the app image directory; try-with-resources
     * closes the stream even on failure. The gallery insert and toasts are posted to the UI thread
     * because this runs on the download thread.
     */
    private void saveBitmap(Bitmap bitmap, String fileName) {
        File file = new File(FileUtils.getImageDir(this), fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            runOnUiThread(() -> saveImageToGallery(file));
        } catch (Exception e) {
            runOnUiThread(() -> showSaveFailed());
            e.printStackTrace();
        }
    }
    /**
     * The title argument is ignored; only the bar's visibility changes.
     */
    public void showTitleBar(String title) {
		titleBar.setVisibility(View.VISIBLE);
	}

    /**
     * Like requestImageDownload, it blocks the calling thread.
     */
    private void startImageDownload(String url) {
        downloadImage(url);
    }
    /**
     * A failure only logs, so the optimistic collected state stays on screen.
     */
    private void addFavorite(String infoId){
        new ArticleApi().collect(infoId).execute(new ApiCallback<BaseResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp baseResp) {
                Logger2.log("收藏成功");
                ToastUtils.showShort("收藏成功");
            }

            @Override
            public void onFailure(int e, @NonNull String errorMsg) {
                Logger2.log("收藏失败");
            }
        });
    }
    /**
     * On failure, reloads the detail so server values overwrite the optimistic icon and count.
     */
    private void cancelFavorite(String infoId){
        new ArticleApi().cancelCollect(infoId).execute(new ApiCallback<BaseResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp baseResp) {
                ToastUtils.showShort("取消收藏");
            }

            @Override
            public void onFailure(int e, @NonNull String errorMsg) {
                loadVideoDetail(infoId);
            }
        });
    }
    /**
     * A failure only logs, so the optimistic liked state stays on screen.
     */
    private void likeInfo(String infoId){
        new ArticleApi().like(infoId).execute(new ApiCallback<BaseResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp baseResp) {
                Logger2.log("点赞成功");
                ToastUtils.showShort("点赞成功");
            }

            @Override
            public void onFailure(int e, @NonNull String errorMsg) {
                Logger2.log("点赞失败");
            }
        });
    }
    /**
     * On failure, reloads the detail so server values overwrite the optimistic like icon and
     * count.
     */
    private void cancelLike(String infoId){
        new ArticleApi().cancelLike(infoId).execute(new ApiCallback<BaseResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp baseResp) {
                ToastUtils.showShort("取消点赞");
            }

            @Override
            public void onFailure(int e, @NonNull String errorMsg) {
                loadVideoDetail(infoId);
            }
        });
    }

    /**
     * Fetches the article detail with info_id and the login token. On success nothing happens once
     * the activity is finishing. The "data" field holds a string that is parsed as JSON again.
     * Fields are read in order, so a missing key throws JSONException and skips every later
     * update.
     */
    private void loadVideoDetail(String infoid){
        Logger2.log("稿件id>"+infoid);
        HttpParams params=new HttpParams();
        params.put("info_id",infoid);
        params.put("sso_token", LoginState.getToken());

        Logger2.log("视频详情入参>info_id="+infoid);
        HttpClient
                .<String>get("https://api.example/v3/info/infoDetail")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger2.log("失败"+response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) return;
                        try {
                            JSONObject responseObj = new JSONObject(response.body());
                            String data = responseObj.getString("data");
                            JSONObject dataObj = new JSONObject(data);
                            titleView.setText(title);
                            title = dataObj.getString("title");
                            thumbnailUrl=dataObj.getString("thumbnail");
                            // An empty thumbnail falls back to the thumb field.
                            if (TextUtils.isEmpty(thumbnailUrl)){
                                thumbnailUrl=dataObj.getString("thumb");
                            }
                            titleView.setText(title);
                            desc = dataObj.getString("desc");
                            likeState = dataObj.getInt("is_like");
                            commentState=dataObj.getInt("is_open_comment");
                            collectState = dataObj.getInt("is_collect");
                            int collect_num = dataObj.getInt("collect_num");
                            int comment_num = dataObj.getInt("comment_num");
                            int like_num = dataObj.getInt("like_num");
                            int share_num = dataObj.getInt("share_num");
                            bottomLayout.setVisibility(View.VISIBLE);
                            collectCountView.setText(""+collect_num);
                            commentCountView.setText(""+comment_num);
                            likeCountView.setText(""+like_num);
                            shareCountView.setText(""+share_num);
                            Logger2.log("是否is_like>"+likeState+"   is_collect>"+collectState+"  稿件分享图片>"+thumbnailUrl);
                            if (collectState==1){
                                collectIcon.setImageResource(R.mipmap.wed_shoucang_y);
                            }else{
                                collectIcon.setImageResource(R.mipmap.web_shoucang);
                            }
                            if (likeState==1){
                                likeIcon.setImageResource(R.mipmap.web_dianzan_y);
                            }else{
                                likeIcon.setImageResource(R.mipmap.web_dianzan);
                            }
                            // With comments closed, both inputs show the notice and stop taking
                            // focus or clicks. This also blocks the discussion screen.
                            if (commentState==0){
                                editText.setText("暂不支持评论");
                                discussButton.setText("暂不支持评论");
                                editText.setFocusable(false);
                                discussButton.setClickable(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Logger2.log("https://api.example/v3/info/infoDetail" + "解析失败>" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * A numeric value is an article id that loads detail and the bottom bar. Any other value is
     * shown as the page title.
     */
    private String infoId;

    public String thumbnailUrl;

    public String title;

    /**
     * Default share description, used until the detail response or the bridge replaces it.
     */
    public String desc = "示例频道";

    /**
     * Reads the launch extras and builds the first URL. A stored "_LOADURL" overrides the extra:
     * it is taken as complete, and "_title" becomes the visible title, the share title and infoId.
     * Incomplete URLs get the H5 base prefix, and the result is trimmed. initFromIntent sets
     * currentUrl only at the end, right before loading.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        boolean showTitle = true;
        showTitleBar = showTitle;
        showProgress = intent.getBooleanExtra("SHOW_PROGRESS", true);
        loadUrl = intent.getStringExtra("LOADURL");
        Logger2.log("接收的url>"+loadUrl);
        isComplete = intent.getBooleanExtra("IS_COMPLETE", false);
        showHeader = intent.getBooleanExtra("IS_SHOW_HEADER", false);
        infoId = intent.getStringExtra("_infoid");
        from = intent.getStringExtra("_from");
        titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(SpStorage.getString("_LOADURL"))){
            loadUrl=SpStorage.getString("_LOADURL");
            isComplete=true;
            titleView.setText(SpStorage.getString("_title"));
            shareView.setVisibility(View.VISIBLE);
            currentUrl=loadUrl;
            title=infoId=titleView.getText().toString();
            desc=SpStorage.getString("_content");

        }
        String url;
		if (isComplete) {
			url = loadUrl;
		} else {
			url = StringUtils.newBuilderFromString("https://h5.example/").append(loadUrl).toString();
		}
		url = url.trim();
        if (!TextUtils.isEmpty(infoId)){
            if (isNumeric(infoId)){
                //为数字则是稿件
                loadVideoDetail(infoId);
                shareView.setVisibility(View.VISIBLE);
            }else{
                //不是数字，直接作为标题
                bottomLayout.setVisibility(View.GONE);
                titleView.setText(infoId);
            }
        }

        if (!TextUtils.isEmpty(from)){
            if (from.equals("网络直播")){
                shareView.setVisibility(View.VISIBLE);
            }
        }

        Logger2.log("生成url= " + url);
        // Splits the query into a key-value map; only showShareBtn is looked up, and only for
        // logging. For a query of a=1&b&c=2 the map becomes {a=1, c=2}; "b" splits into one part
        // and is dropped. A value containing "=" keeps only the text before its second "=".
        if(url.indexOf("?")>0){
            String paramStr = url.split("\\?")[1];
            String[] params = paramStr.split("&");
            Map<String, String> stringStringMap = new HashMap<>();
            for (String param : params) {
                String[] kv = param.split("=");
                if(kv.length>=2) {
                    String key = kv[0];
                    String value = kv[1];
                    stringStringMap.put(key, value);
                }
            }

            String showShareBtn = stringStringMap.get("showShareBtn");
            LogUtils.log(tag, "showShareBtn=" + showShareBtn);

        }
        currentUrl = url;
        loadUrlWithReferer(url);
    }

    private ImageView backButton, closeButton;
    public View shareView;
    private TextView editButton;
    private boolean showTitleBar;
    public TextView titleView;
    private TextView discussButton, collectCountView, commentCountView, likeCountView, shareCountView, imageCountView, loginHintView;
    private String loadUrl;
    public String from, currentUrl;
    private ProgressBar progressBar;
    /**
     * Filled from the detail response, where 1 means on. The collect and like toggles flip between
     * 1 and 0, and a commentState of 0 disables comment input.
     */
    private int commentState, likeState, collectState;
    private ImageView likeIcon, collectIcon, liveGifView;
    private LinearLayout shareLayout, commentLayout, collectLayout, likeLayout, bottomLayout, bottomBar;
    private EditText editText;
    private ToggleButton volumeToggle;
    private RelativeLayout imageLayout, discussLayout;
    public RelativeLayout titleBar;

    private RecyclerView recyclerView;
    private ImageAdapter imageAdapter;
    /**
     * Cursor for the one-by-one image upload driven by showImages and callSaveImage.
     */
    private int imageListSize = 0;
    private int imageIndex = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private int editingImageIndex = 0;

    /**
     * A single path is uploaded directly. With several, the path at imageIndex is uploaded;
     * callSaveImage advances the index after each success and calls back here. For 3 paths,
     * indexes 0, 1 and 2 upload, then the fourth call sees 3 == 3, resets the index to 0 and
     * stops.
     */
    private void showImages(ArrayList<String> imageList) {
        if (imageList != null && imageList.size() > 0) {
            imageListSize = imageList.size();
            if (imageListSize == 1) {
                uploadFile(imageList.get(0), false);
            } else {
                if (imageIndex == imageListSize) {
                    imageIndex = 0;
                    return;
                }
                String path = imageList.get(imageIndex);
                uploadFile(path, false);
            }
        }
    }
    /**
     * Passes the uploaded image URL to the page's saveImage function, then advances a multi-image
     * batch.
     */
    private void callSaveImage(String imageUrl) {
        webView.loadUrl("javascript:saveImage('" + imageUrl + "')");
        if (imageListSize > 1) {
            imageIndex++;
            showImages(imagePaths);
        }
    }

    /**
     * Passes the uploaded video URL and its cover URL as two single-quoted arguments to the page's
     * saveVideo function.
     */
    private void callSaveVideo(String videoUrl, String videoCoverUrl) {
        webView.loadUrl(StringUtils.concatenate("javascript:saveVideo('",
                videoUrl, "','", videoCoverUrl, "')"));
    }

    /**
     * Posts the comment with "0" as the second argument. On success, the input clears, the bottom
     * bar shows and the discussion layout hides. Failures are ignored silently.
     */
    private void submitComment(String infoid,String content){
        new ArticleApi().comment(infoid,"0",content).execute(new ApiCallback<BaseResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp baseResp) {
                ToastUtils.showShort("您已提交成功，请等待审核");
                editText.setText(null);
                bottomLayout.setVisibility(View.VISIBLE);
                discussLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int e, @NonNull String errorMsg) {

            }
        });
    }

    /**
     * Passes third-party login info to the page's login3rd function with a fixed provider label.
     */
    private void callThirdPartyLogin(String loginUserInfo) {
        webView.loadUrl("javascript:login3rd('WEI_XIN','"+loginUserInfo+"')");
    }

}
