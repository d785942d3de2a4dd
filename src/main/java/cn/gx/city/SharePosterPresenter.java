/*
 * Drives a poster-sharing screen. initData requests the poster for shareData.posterId and
 * shareData.shareLink. On success the view shows the poster, shareData.posterHolder gets the
 * poster URL and shareData.shareUrl gets the share URL. onShareClick dispatches on the clicked
 * view's id to one of five actions: WxShareHelper, a TencentApi share, a Weibo
 * authorize-then-share chain, a download into the cache directory followed by a MediaStore insert,
 * or finishing the activity. Every poster request is bound with
 * activity.bindUntilEvent(ActivityEvent.DESTROY).
 */
package cn.gx.city;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.net.resp.PosterResp;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.annotations.NonNull;

public class SharePosterPresenter extends BasePresenter<PosterView> {
    public SharePosterPresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
    }

    /**
     * Shared state for the whole presenter: the poster requests write posterHolder and shareUrl,
     * and every share branch reads from it. It is final, so callers fill its fields rather than
     * replace it.
     */
    public final ShareData shareData = new ShareData();

    @Override
    public void initData() {
        fetchPosterByCode(shareData.posterId, shareData.shareLink);
        // authorizeWeibo and shareWeiboImage both use weiboApi, so initData must have run before
        // the Weibo share button is handled.
        weiboApi = WeiboApiFactory.create(activity);
    }

    /**
     * An id that matches none of the five branches does nothing.
     */
    public void onShareClick(View v) {
        int i = v.getId();
        if (i == com.android.whedu.R.id.share_poster_wx) {
            // With a posterId, the poster URL in posterHolder is shared as an image. Without one,
            // a link card is shared instead. A missing title falls back to app_name, and a missing
            // image URL or summary becomes an empty string.
            if (!TextUtils.isEmpty(shareData.posterId)) {
                WxShareHelper.getInstance().shareImage(0, shareData.posterHolder.get());
                return;
            }
            WxShareHelper.getInstance().shareToSessionWithDesc(shareData.shareUrl,
                    TextUtils.isEmpty(shareData.shareTitle) ? activity.getResources().getString(com.mobile.auth.R.string.app_name) : shareData.shareTitle,
                    TextUtils.isEmpty(shareData.posterImageUrl) ? "" : shareData.posterImageUrl,
                    TextUtils.isEmpty(shareData.shareSummary) ? "" : shareData.shareSummary);
        } else if (i == com.android.whedu.R.id.share_qq) {
            DebugLog.log(StringHelper.newBuilderFromString("图片地址>").append(shareData.shareUrl).toString());
            // The same shareUrl is sent both as targetUrl and as the only entry of the imageUrl
            // list. The title falls back to app_name as in the first branch, but the summary is
            // passed as it is, even when empty.
            TencentApi api = TencentApi.create("YOUR_QQ_APP_ID", activity);
            ArrayList<String> list = new ArrayList<>();
            list.add(shareData.shareUrl);
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", TextUtils.isEmpty(shareData.shareTitle) ? activity.getResources().getString(com.mobile.auth.R.string.app_name) : shareData.shareTitle);
            params.putString("summary", shareData.shareSummary);
            params.putString("targetUrl", shareData.shareUrl);
            params.putStringArrayList("imageUrl", list);
            // Only onError shows a toast; completion and cancel are only logged.
            api.shareToQQ(activity, params, new TencentListener() {
                @Override
                public void onError(UiError uiError) {
                    DebugLog.log(StringHelper.newBuilderFromString("分享失败>").append(uiError.errorMessage).toString());
                    ToastUtils.showShort("分享失败>" + uiError.errorMessage);
                }

                @Override
                public void onComplete(Object o) {
                    DebugLog.log("分享完成");
                }

                @Override
                public void onCancel() {
                    DebugLog.log("分享取消");
                }
            });
        } else if (i == com.android.whedu.R.id.share_weibo) {
            // Only exceptions thrown synchronously by the install check or by authorizeWeibo are
            // caught here; they are printed and their message is shown as a long toast.
            try {
                if (!isWeiboInstalled(activity)) {
                    ToastUtils.showShort("你暂无安装微博客户端");
                    return;
                }
                authorizeWeibo();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (i == com.android.whedu.R.id.share_poster_download) {
            // Nothing is saved until a poster request has filled posterHolder.
            if (shareData.posterHolder.get() == null) {
                return;
            }
            // The suffix is everything from the last '.' of the URL's last path segment. For
            // example, ".../p/a.png" gives ".png". A segment with no '.' gives an empty suffix.
            String lastSegment = shareData.posterHolder.get().substring(shareData.posterHolder.get().lastIndexOf("/") + 1);
            String suffix = lastSegment.lastIndexOf(".") < 0 ? "" : lastSegment.substring(lastSegment.lastIndexOf("."));
            // The encoded full URL forms the base name, and the suffix computed above keeps the
            // image's extension.
            String name = FileNameUtils.encodeName(shareData.posterHolder.get()) + suffix;
            saveImage(shareData.posterHolder.get(), name);
        } else if (i == com.android.whedu.R.id.share_poster_back) {
            activity.finish();
        }
    }

    /**
     * Weibo counts as installed exactly when PackageManager knows the com.sina.weibo package;
     * NameNotFoundException means it is absent.
     */
    private boolean isWeiboInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo("com.sina.weibo", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * Only onSuccess goes on to shareWeiboImage. Failure and cancel end with a short toast, and a
     * failure is also logged with its message and detail.
     */
    private void authorizeWeibo() {
        weiboApi.authorize(activity, new WeiboAuthListener() {
            @Override
            public void onFailure(WeiboError weiboError) {
                Toast.makeText(activity, "微博授权出错", Toast.LENGTH_SHORT).show();
                DebugLog.log("微博授权出错：" + weiboError.message + "-" + weiboError.detail);
            }

            @Override
            public void onSuccess(WeiboToken token) {
                Toast.makeText(activity, "微博授权成功", Toast.LENGTH_SHORT).show();
                DebugLog.log("授权成功：uid=" + token.getUid());
                shareWeiboImage();
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "微博授权取消", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Assigned in initData; read by authorizeWeibo and by shareWeiboImage when it posts the
     * message.
     */
    private WeiboApi weiboApi;

    /**
     * Unlike authorizeWeibo, this builds a fresh client with WeiboApiFactory instead of using
     * weiboApi. It stores a non-empty uid under _weiboId through SpUtils before sharing, and stops
     * without sharing when the uid is empty. The share itself still goes through weiboApi.
     */
    private void authorizeWeiboSdk() {
        WeiboApiFactory.create(activity).authorize(activity, new WeiboAuthListener() {
            @Override
            public void onFailure(WeiboError weiboError) {
                DebugLog.log(StringHelper.newBuilderFromString("微博授权出错：").append(weiboError.message).toString());
            }

            @Override
            public void onSuccess(WeiboToken token) {
                DebugLog.log(StringHelper.newBuilderFromString("微博授权成功：uid=").append(token.getUid()).toString());
                if (TextUtils.isEmpty(token.getUid())) return;
                SpUtils.put("_weiboId", token.getUid());
                shareWeiboImage();
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "微博授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads shareData.posterImageUrl as a Bitmap through Glide, which is a different field from
     * the posterHolder that the poster requests fill. Once loaded, it builds one WeiboMultiMessage
     * carrying both that bitmap and a web page card whose actionUrl is shareLink.
     */
    private void shareWeiboImage() {
        GlideApp.with(activity).asBitmap().load(shareData.posterImageUrl).into(new ImageTarget<Bitmap>() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;

                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                ImageObject imageObject = new ImageObject();
                imageObject.setImageData(bitmap);
                // When checkArgs rejects the image data, a toast is shown and nothing is shared.
                if (!imageObject.checkArgs()) {
                    Toast.makeText(activity, "图片太大了", Toast.LENGTH_SHORT).show();
                    return;
                }
                WebpageObject webpageObject = new WebpageObject();
                // A random UUID gives each share its own identify value.
                webpageObject.identify = UUID.randomUUID().toString();
                webpageObject.title = shareData.shareTitle;
                webpageObject.description = shareData.shareSummary;

                // The thumbnail is the ic_launcher2 resource, compressed as JPEG at quality 85. If
                // compressing throws, the exception is printed and the message is still sent,
                // without thumbData.
                Bitmap thumbBmp = BitmapFactory.decodeResource(activity.getResources(), com.android.whedu.R.mipmap.ic_launcher2);
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();
                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                    webpageObject.thumbData = baos.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                webpageObject.actionUrl = shareData.shareLink;
                webpageObject.defaultText = "分享网页";
                weiboMessage.mediaObject = webpageObject;
                weiboMessage.imageObject = imageObject;

                weiboApi.shareMessage(activity, weiboMessage, false);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * The download runs on the io scheduler and the result is handled on the main thread. A
     * Throwable thrown by downloadImageToFile is routed by create to onError, which prints it and
     * shows a failure toast. onNext shows a success toast and then inserts the file into the
     * gallery. onSubscribe ignores the Disposable, so nothing here cancels the download.
     */
    private void saveImage(String url, String fileName) {
        LogUtils.log(TAG, "saveImage-->imageUrl=" + url + " name=" + fileName);
        Observable.<File>create(emitter -> downloadImageToFile(fileName, url, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        ToastUtils.showShort("保存成功");
                        SharePosterPresenter.this.insertImageToGallery(file);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The target file is fileName inside the cache directory. The file is emitted, and the stream
     * completed, only after ImageLoader.download returns.
     */
    private void downloadImageToFile(String fileName, String url, ObservableEmitter emitter) throws Throwable {
        File file = new File(FileStorage.getCacheDirectory(activity), fileName);
        ImageLoader.download(activity, url, file);

        emitter.onNext(file);
        emitter.onComplete();
    }

    /**
     * insertImage copies the cached file into MediaStore. A failure is printed and shown, and the
     * cached file stays.
     */
    private void insertImageToGallery(File file) {
        try {
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
    }

    private void fetchPosterByCode(String id, String code) {
        // Failures are ignored here, whereas fetchPosterById shows the message as a toast.
        shareData.requestPosterByCode(id, code, activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<PosterResp>() {
            @Override
            public void onSuccess(PosterResp data) {
                view.showPoster(data.getData().getPoster(), data.getData().getShare_url());
                // The view is updated first with the same poster and share_url values that are
                // then stored; later clicks read the stored copies.
                shareData.posterHolder.set(data.getData().getPoster());
                shareData.shareUrl = data.getData().getShare_url();
            }

            @Override
            public void onFailure(final int code, final String msg) {
            }
        });
    }

    private void fetchPosterById(String id, String url) {
        // Same success handling as fetchPosterByCode, but the request is keyed by id and url, and
        // a failure shows msg as a toast.
        shareData.requestPosterById(id, url, activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<PosterResp>() {

            @Override
            public void onSuccess(PosterResp data) {
                view.showPoster(data.getData().getPoster(), data.getData().getShare_url());
                shareData.posterHolder.set(data.getData().getPoster());
                shareData.shareUrl = data.getData().getShare_url();
            }

            @Override
            public void onFailure(final int code, final String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void fetchPosterByRonghehao(String ronghehaoId) {
        // Same success handling again, keyed by ronghehaoId alone; failures are ignored.
        shareData.requestPosterByRonghehao(ronghehaoId, activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<PosterResp>() {

            @Override
            public void onSuccess(PosterResp data) {
                view.showPoster(data.getData().getPoster(), data.getData().getShare_url());
                shareData.posterHolder.set(data.getData().getPoster());
                shareData.shareUrl = data.getData().getShare_url();
            }

            @Override
            public void onFailure(final int code, final String msg) {
            }
        });
    }
}
