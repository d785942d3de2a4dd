/*
 * Drives a splash screen: onStart loads settings and user info, shows splash images from the last
 * stored response, and starts a countdown kept in state.countdown that calls view.skip when it
 * runs out. Each image that is shown adds its duration to the countdown and is posted to set
 * state.imagePath after the time accumulated so far. The fresh splash response is stored in
 * preferences and its missing images are downloaded into the cache directory for a later start. An
 * update check runs two seconds after start, and all handler work is cancelled when the activity
 * is destroyed.
 */
package cn.gx.city;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.net.resp.AshSettingResp;
import com.android.whedu.net.resp.SplashPicResp;
import com.android.whedu.net.resp.UpdateResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.google.gson.Gson;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView> {
    /**
     * This is the countdown tick's message code, posted by showSplash and by each tick.
     */
    private final int countdownMessage = 1;
    /**
     * Runs on the main looper. Each tick subtracts one; a value still above zero is stored and the
     * next tick posted a second later, otherwise view.skip is called without storing it. Starting
     * at 3: ticks at 1 s and 2 s store 2 and 1, the tick at 3 s skips. A null countdown stops the
     * ticks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            if (msg.what == countdownMessage) {
                if (state.countdown.getValue() == null) {
                    return;
                }
                float duration = state.countdown.getValue() - 1;
                if (duration > 0) {
                    state.countdown.setValue(duration);
                    handler.sendEmptyMessageDelayed(countdownMessage, 1000);
                } else {
                    if (view != null) {
                        view.skip();
                    }
                }
            }
        }
    };

    /**
     * Holds the countdown and image path that the handler and loaders update; created in the
     * constructor.
     */
    public SplashModel state;

    @Override
    public void onStart() {
        loadConfig();
        showSplash();

        WxShareHelper.getInstance().setContext(activity.getApplicationContext());
        WxShareHelper.getInstance().register();

        //检测更新
        handler.postDelayed(SplashPresenter.this::checkUpdate, 2000);
        // On the first DESTROY event, removes every pending message and runnable on the handler:
        // countdown ticks, delayed image posts and the update check.
        activity.lifecycle().filter(event -> event == ActivityEvent.DESTROY).take(1)
                .subscribe(event -> handler.removeCallbacksAndMessages(null));

        // A second ash-setting request, separate from the one in loadConfig: this one passes the
        // value to the view, the other stores it through AshSettingUtils.
        loadAshSetting();
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        new ApiService().checkUpdate().compose(activity.<UpdateResp>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiCallback<UpdateResp>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull UpdateResp updateResp) {
                String version = AppInfo.getVersionName();
                // Shows the update dialog only when the server version is strictly newer.
                if (AppInfo.compareVersions(updateResp.getData().getVersion(), version) > 0) {
                    ShareUtils.showUpdateDialog(activity, updateResp);
                }
            }

            @Override
            public void onFailure(int code, @androidx.annotation.NonNull String msg) {

            }
        });
    }

    public SplashPresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        state = new SplashModel();
    }

    public void onClick(View v) {
        // Only the jump control skips, and only while a view is attached.
        if (v.getId() == R.id.main_splash_jump && view != null) {
            view.skip();
        }
    }

    /**
     * 加载全局变量信息
     */
    public void loadAshSetting() {
        state.loadAshSetting(activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<AshSettingResp>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(AshSettingResp resp) {
                LogUtils2.log("全局控制变量>" + new Gson().toJson(resp.getData()));
                if (view != null) {
                    view.setAshSetting(resp.getData().getAshSetting());
                }
            }
        });
    }

    /**
     * 启动配置
     */
    private void loadConfig() {
        state.loadAshSetting(activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<AshSettingResp>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(AshSettingResp resp) {
                LogUtils2.log("全局控制变量>" + new Gson().toJson(resp.getData()));
                AshSettingUtils.setAshSetting(true, resp.getData().getAshSetting());
            }
        });

        /**
         * 获取用户信息
         */
        state.loadUserInfo(activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<UserInfoResp>() {
            @Override
            public void onFailure(int code, @androidx.annotation.NonNull String msg) {

            }

            @Override
            public void onSuccess(@androidx.annotation.NonNull UserInfoResp resp) {
                if (view != null) {
                    // The id is saved as text by appending "", e.g. 42 becomes "42"; nothing is
                    // saved while the view is detached.
                    SpUtils.put("user_id", resp.getData().getUser_id() + "");
                }
            }
        });

    }

    /**
     * 显示启动页
     */
    private void showSplash() {
        //下载Banner 重新获取网络负载
        loadSplashData();
        // Read right after loadSplashData only starts its request; the images shown come from this
        // stored JSON, and an empty value shows none.
        String v = PreferenceManager.getInstance().getString("splash_data", "");
        LogUtils.debug("splashJson---", v);
        if (!TextUtils.isEmpty(v)) {
            SplashPicResp resp = JsonUtils.fromJson(v, SplashPicResp.class);
            showSplashPics(resp);
        }

        // Images add their durations first, so the default of 3 seconds applies only when none
        // did. E.g. from a null start, cached images of 2 and 3 seconds give a countdown of 5, the
        // first posted at 0 ms and the second at 2000 ms.
        if (state.countdown.getValue() == null || state.countdown.getValue() == 0) {
            state.countdown.setValue(3f);
        }
        // The first tick comes one second after display starts.
        handler.sendEmptyMessageDelayed(countdownMessage, 1000);
    }

    /**
     * 读取网络数据
     */
    private void loadSplashData() {
        state.loadSplashPics(activity.bindUntilEvent(ActivityEvent.DESTROY), new ResponseCallback<SplashPicResp>() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(SplashPicResp resp) {
                // The stored copy is what showSplash reads on a later start; downloadBanners then
                // fetches the images not yet cached.
                PreferenceManager.getInstance().putString("splash_data", JsonUtils.toJson(resp));
                downloadBanners(resp);
            }
        });
    }

    private void showSplashPics(SplashPicResp resp) {
        if (resp.getData() == null) {
            return;
        }
        LogUtils2.log("启动>" + new Gson().toJson(resp.getData()));

        for (int i = 0; i < resp.getData().size(); i++) {
            String img_path = resp.getData().get(i).getImg_path();
            // An empty path ends the loop, so later items are neither shown nor timed.
            if (TextUtils.isEmpty(img_path)) {
                return;
            }
            // The extension of the last path segment keeps its dot, e.g. ".gif". A segment with no
            // dot gives an empty extension.
            String lastSegment = img_path.substring(img_path.lastIndexOf("/") + 1);
            String par = lastSegment.lastIndexOf(".") < 0 ? "" : lastSegment.substring(lastSegment.lastIndexOf("."));
            // Case-sensitive check: ".gif" takes this branch and is shown from img_path itself,
            // while ".GIF" goes to the cached-file branch.
            if (par.contains("gif")) {
                //加载Gif
                handler.postDelayed(() -> {
                    showGif(img_path);
                }, (int) ((state.countdown.getValue() == null ? 0 : state.countdown.getValue()) * 1000));
                // getDuration must parse as a float, or parseFloat throws and the remaining items
                // are not processed.
                addDuration(Float.parseFloat(resp.getData().get(i).getDuration()));
            } else {
                //加载本地Banner
                String fileName = FileNameUtils.fromUrl(img_path);
                // Must match the path built in downloadBanners and downloadFile, or cached images
                // are never found. An image not yet downloaded is skipped and adds no time.
                String fileAddress = CacheUtils.getCacheDir(activity) + File.separator + fileName + par;
                String file = fileAddress;
                if (FileUtils.exists(file)) {
                    handler.postDelayed(() -> {
                        showCachedBanner(file);
                    }, (int) ((state.countdown.getValue() == null ? 0 : state.countdown.getValue()) * 1000));
                    addDuration(Float.parseFloat(resp.getData().get(i).getDuration()));
                }
            }
        }
    }

    /**
     * A null countdown is replaced by v rather than added to.
     */
    private void addDuration(float v) {
        if (state.countdown.getValue() != null) {
            state.countdown.setValue(state.countdown.getValue() + v);
        } else {
            state.countdown.setValue(v);
        }
    }

    private void downloadBanners(SplashPicResp resp) {
        LogUtils2.log("启动页>" + new Gson().toJson(resp));
        if (resp.getData() == null) {
            return;
        }
        for (int i = 0; i < resp.getData().size(); i++) {
            String img_path = resp.getData().get(i).getImg_path();
            if (TextUtils.isEmpty(img_path)) {
                return;
            }
            String lastSegment = img_path.substring(img_path.lastIndexOf("/") + 1);
            String par = lastSegment.lastIndexOf(".") < 0 ? "" : lastSegment.substring(lastSegment.lastIndexOf("."));
            String fileName = FileNameUtils.fromUrl(img_path);
            String fileAddress = CacheUtils.getCacheDir(activity) + File.separator + fileName + par;
            // Files already in the cache are not downloaded again.
            if (!FileUtils.exists(fileAddress)) {
                LogUtils.info(TAG, "保存Banner图片!!! file=" + fileName + par);
                //添加下载文件
                cacheImage(img_path, fileName + par);
            }
        }
    }

    private void cacheImage(String imgPath, String file) {
        // The download runs on the io scheduler and callbacks on the main thread; the file written
        // to the cache is the lasting effect.
        Observable.<File>create(emitter -> {
            downloadFile(file, imgPath, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {


                    @Override
                    public void onNext(@NonNull File file) {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    private void downloadFile(String file, String imgPath, ObservableEmitter<File> emitter) throws Throwable {
        File file1 = new File(CacheUtils.getCacheDir(activity), file);
        ImageLoader.download(activity, imgPath, file1);
        // Emitted only after ImageLoader.download returns; a Throwable from it skips onNext and is
        // delivered to onError by Observable.create.
        emitter.onNext(file1);
        emitter.onComplete();
    }

    private void showGif(String imagePath) {
        LogUtils.info(TAG, "加载Gif!!!");
        // Gets the remote img_path, whereas showCachedBanner gets a local file path; both go into
        // state.imagePath.
        state.imagePath.setValue(imagePath);
    }

    private void showCachedBanner(String imagePath) {
        LogUtils.info(TAG, "加载缓存Banner!!!");
        state.imagePath.setValue(imagePath);
    }

}
