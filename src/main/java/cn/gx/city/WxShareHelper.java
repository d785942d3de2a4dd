/*
 * Singleton that sends share, login and mini-program requests through the WeChat OpenSDK IWXAPI.
 * setContext comes first, because register builds the API from the held context and the empty-URL
 * thumbnail paths read resources from it; register must precede launchMiniProgram, sendAuth and
 * mini-program shares, which call the API without a null check. The share methods load or extract
 * an image on the io scheduler, then build the SendMessageToWX request on the Android main thread.
 * Every observer has an empty onError, so a failed download or frame grab sends nothing.
 */
package cn.gx.city;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import androidx.annotation.NonNull;

public class WxShareHelper {

    /**
     * Weak reference, so the singleton does not keep the context alive; get() may return null once
     * it is collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Set by register; sendWebpage, shareImage and shareVideo skip sending while it is null.
     */
    private IWXAPI api;
    private BroadcastReceiver receiver;
    private final String tag = getClass().getSimpleName();

    // 返回压缩后的图片
    public static byte[] compressBitmap(Bitmap image, int maxKB) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The first pass is PNG, whose quality argument is ignored; the loop then tries JPEG at
        // quality 100, 90 and so on down to 20, stopping once options reaches 10.
        int options = 100;
        // Size is compared in whole kilobytes by integer division, so with maxKB 30 a 31743-byte
        // result counts as 30 and ends the loop; if quality 20 is still too large, that JPEG is
        // returned anyway.
        while (baos.toByteArray().length / 1024 > maxKB) {        //循环判断如果压缩后图片是否大于maxKB,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options == 10) {
                break;
            }
        }
        return baos.toByteArray();
    }

    /**
     * Returns the same instance each time; Holder's static field is created when Holder is first
     * used.
     */
    public static WxShareHelper getInstance() {
        return WxShareHelper.Holder.getInstance();
    }

    public static class Holder {
        private static final WxShareHelper INSTANCE = new WxShareHelper();

        private Holder() {
        }

        public static WxShareHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Replaces any earlier context; only a weak reference is kept.
     */
    public void setContext(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * For an empty URL emits the launcher icon as PNG, otherwise the image at the rewritten URL
     * scaled to 100x100; exceptions thrown here reach the observer as an error, since this runs
     * inside Observable.create.
     */
    private void loadThumbnail(String url, ObservableEmitter<ByteArrayOutputStream> emitter) throws Throwable {
        if (TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), R.mipmap.ic_launcher);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            emitter.onNext(baos);
            emitter.onComplete();
        } else {
            URL imageUrl = new URL(ServerConfig.rewrite(url));
            Bitmap bitmap;
            try (InputStream in = imageUrl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
            emitter.onNext(baos);
            emitter.onComplete();
        }
    }

    /**
     * Same as loadThumbnail except that the empty-URL fallback is the ic_launcher3 icon;
     * shareWebpage uses this one, shareMiniProgram the other.
     */
    private void loadThumbnailAlt(String url, ObservableEmitter<ByteArrayOutputStream> emitter) throws Throwable {
        if (TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), R.mipmap.ic_launcher3);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            emitter.onNext(baos);
            emitter.onComplete();
        } else {
            URL imageUrl = new URL(ServerConfig.rewrite(url));
            Bitmap bitmap;
            try (InputStream in = imageUrl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
            emitter.onNext(baos);
            emitter.onComplete();
        }
    }

    /**
     * Sends at once on the calling thread, with no image loading.
     */
    public void launchMiniProgram(String originId, String path) {
        LogUtils.log(tag, "originId=" + originId + " path=" + path);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 小程序原始id
        req.path = path;
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Runs on the main thread once the thumbnail is ready; an empty desc is replaced by a fixed
     * default description.
     */
    private void sendWebpage(int scene, String shareUrl, String title, String desc, ByteArrayOutputStream baos) {
        WXMediaMessage msg = new WXMediaMessage();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        msg.title = title;
        msg.thumbData = baos.toByteArray();
        msg.mediaObject = webpageObject;
        msg.description = TextUtils.isEmpty(desc) ? "示例频道" : desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = scene;
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * The scene is fixed at 0 here, unlike sendWebpage, and the web URL travels with the mini
     * program path.
     */
    private void sendMiniProgram(String url, String path, String title, String desc, ByteArrayOutputStream baos) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ORIGIN_ID";
        miniProgramObject.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObject.path = path; //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title; // 小程序消息title
        msg.description = desc; // 小程序消息desc
        msg.thumbData = baos.toByteArray(); // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = 0;
        api.sendReq(req);
    }

    /**
     * The Disposable passed to onSubscribe is not kept, so a started load cannot be cancelled.
     */
    private void shareWebpage(final int scene, final String shareUrl, final String title, String iconUrl, final String desc) {
        LogUtils2.log("shareToWx-->shareUrl=" + shareUrl + " title=" + title + " iconUrl=" + iconUrl + " desc=" + desc);
        Observable.create((ObservableOnSubscribe<ByteArrayOutputStream>) emitter -> loadThumbnailAlt(iconUrl, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ByteArrayOutputStream>() {
                    @Override
                    public void onNext(@NonNull ByteArrayOutputStream baos) {
                        sendWebpage(scene, shareUrl, title, desc, baos);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Creates the API from the held context and registers the app id; the receiver registers the
     * id again each time the refresh broadcast arrives.
     */
    public void register() {
        api = WXAPIFactory.createWXAPI(contextRef.get(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        contextRef.get().registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Sends a login request for the user-info scope with a fixed state value.
     */
    public void sendAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "test";
        api.sendReq(req);
    }

    /**
     * Downloads the full image on an io thread and has no empty-URL fallback, unlike the webpage
     * and mini-program paths.
     */
    public void shareImage(final int scene, String url) {

        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            URL imageUrl = new URL(ServerConfig.rewrite(url));
            Bitmap bitmap;
            try (InputStream in = imageUrl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            emitter.onNext(bitmap);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // The full bitmap goes in the image object, while thumbData holds a copy
                        // compressed on the main thread to about 30 KB.
                        WXImageObject imageObject = new WXImageObject(bitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imageObject;
                        msg.thumbData = compressBitmap(bitmap, 30);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        req.scene = scene;
                        if (api != null) {
                            api.sendReq(req);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the thumbnail through loadThumbnail and hands it to sendMiniProgram on the main
     * thread.
     */
    public void shareMiniProgram(String url, String path, String title, String desc, String iconUrl) {
        Log.i(tag, "shareToMiniProgram-->url=" + url + " path=" + path + " title=" + title + "desc=" + desc + " iconUrl=" + iconUrl);
        Observable.create((ObservableOnSubscribe<ByteArrayOutputStream>) emitter -> loadThumbnail(iconUrl, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ByteArrayOutputStream>() {
                    @Override
                    public void onNext(@NonNull ByteArrayOutputStream baos) {
                        sendMiniProgram(url, path, title, desc, baos);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Timeline shares pass scene 1 and an empty description, which sendWebpage replaces with its
     * default.
     */
    public void shareToTimeline(final String shareUrl, final String title, String iconUrl) {
        shareWebpage(1, shareUrl, title, iconUrl, "");
    }

    public void shareToTimelineWithDesc(final String shareUrl, final String title, String iconUrl, String desc) {
        shareWebpage(1, shareUrl, title, iconUrl, desc);
    }

    /**
     * Session shares use scene 0, otherwise the same path as the timeline methods.
     */
    public void shareToSession(final String shareUrl, final String title, String iconUrl) {
        shareWebpage(0, shareUrl, title, iconUrl, "");
    }

    public void shareToSessionWithDesc(final String shareUrl, final String title, String iconUrl, String desc) {
        shareWebpage(0, shareUrl, title, iconUrl, desc);
    }

    /**
     * The video URL is set on the object now; the thumbnail is a frame MediaMetadataRetriever
     * takes from the same URL on an io thread.
     */
    public void shareVideo(final int scene, String url, final String title) {
        final WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = url;
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            //创建 MediaMetadataRetriever 对象
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            final Bitmap image;
            try {
                //指定视频地址
                retriever.setDataSource(url, new HashMap<String, String>());

                // The retriever is released in finally even when setDataSource throws.
                image = retriever.getFrameAtTime();
            } finally {
                //释放资源
                retriever.release();
            }
            // A null frame is reported as an error, so no request is sent.
            if (image != null) {
                emitter.onNext(image);
                emitter.onComplete();
            } else {
                emitter.onError(new IllegalArgumentException());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onNext(@NonNull Bitmap image) {
                        // Adds the title and a compressed thumbnail; no description is set.
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = videoObject;
                        msg.thumbData = compressBitmap(image, 30);
                        msg.title = title;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        req.scene = scene;
                        if (api != null) {
                            api.sendReq(req);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
