/*
 * Wraps an image selector library behind a fluent Builder. The setters copy options into one
 * RequestConfig. Each open method then stores the request code and starts either the clip screen
 * or the selector screen, for an activity, a platform fragment or an AndroidX fragment. All
 * setters must be called before an open method, since that call hands the config to the library.
 */
package cn.gx.city;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.donkingliang.imageselector.ClipImageActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.entry.RequestConfig;
import com.donkingliang.imageselector.model.ImageModel;

import java.util.ArrayList;

public class ImagePicker {

    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String KEY_CONFIG = "key_config";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String IS_SINGLE = "is_single";
    public static final String POSITION = "position";
    public static final String IS_CONFIRM = "is_confirm";
    public static final int DEFAULT_REQUEST_CODE = 18;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * One config is created per builder and the same object is handed to each launch call. A
         * builder reused after opening therefore still carries the earlier settings and request
         * code.
         */
        private RequestConfig config;
        private boolean confirm;

        private Builder() {
            config = new RequestConfig();
        }

        /**
         * 设置是否单选
         */
        public Builder setSingle(boolean isSingle) {
            config.e = isSingle;
            return this;
        }

        /**
         * 设置是否开启图片预览
         */
        public Builder setCanPreview(boolean canPreview) {
            config.c = canPreview;
            return this;
        }

        /**
         * 设置是否开启图片裁剪
         */
        public Builder setClip(boolean isClip) {
            config.a = isClip;
            return this;
        }

        /**
         * 设置裁剪图片的宽高比
         */
        public Builder setCropRatio(float mCropRatio) {
            config.h = mCropRatio;
            return this;
        }

        /**
         * 设置最大选择图片数目
         */
        public Builder setMaxSelectCount(int maxSelectCount) {
            config.f = maxSelectCount;
            return this;
        }

        /**
         * 设置已选中的图片
         */
        public Builder setSelectedImages(ArrayList<String> images) {
            config.g = images;
            return this;
        }

        /**
         * 设置是否显示拍照
         */
        public Builder setShowCamera(boolean isShow) {
            config.d = isShow;
            return this;
        }

        /**
         * 设置是否需要确认. The selector has no confirm step of its own to switch, so the flag is
         * only kept on the builder.
         */
        public Builder setConfirm(boolean isConfirm) {
            confirm = isConfirm;
            return this;
        }

        /**
         * Please Use {@link #setSingle(boolean)}
         */
        @Deprecated
        public Builder setSingleDeprecated(boolean isSingle) {
            // Writes the same field as setSingle, so the two calls behave alike.
            config.e = isSingle;
            return this;
        }


        public void openForActivity(Activity activity, int requestCode) {
            // The request code is stored in config before the launch, so the config handed over
            // carries the same code as the argument.
            config.i = requestCode;
            // Preview forces the field that setCameraImage writes, whatever the call order.
            // Example: setCameraImage(false) followed by setCanPreview(true) still ends with that
            // field true.
            if (config.c) {
                config.b = true;    //有图片预览也是有相机
            }
            // setClip's flag alone picks between the two launch calls; every other option travels
            // only inside config.
            if (config.a) {   //有剪切
                ClipImageActivity.f(activity, requestCode, config);
            } else {
                ImageSelectorActivity.F2(activity, requestCode, config);
            }
        }

        /**
         * Same steps as openForActivity, but for a platform android.app.Fragment host.
         */
        public void openForFragment(Fragment fragment, int requestCode) {
            config.i = requestCode;
            if (config.c) {
                config.b = true;    //有图片预览也是有相机
            }
            if (config.a) {   //有剪切
                ClipImageActivity.g(fragment, requestCode, config);
            } else {
                ImageSelectorActivity.G2(fragment, requestCode, config);
            }
        }

        /**
         * Same steps again for an AndroidX fragment; the three open methods differ only in host
         * type and in the launch calls they use.
         */
        public void openForSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode) {
            config.i = requestCode;
            if (config.c) {
                config.b = true;    //有图片预览也是有相机
            }
            if (config.a) {   //有剪切
                ClipImageActivity.h(fragment, requestCode, config);
            } else {
                ImageSelectorActivity.H2(fragment, requestCode, config);
            }
        }

        /**
         * Writes the same field that the open methods force true when preview is on, so false set
         * here holds only if setCanPreview is never set true.
         */
        public Builder setCameraImage(boolean mCameraImage) {
            config.b = mCameraImage;
            return this;
        }
    }

    /**
     * Forwards only the context; the work is done in ImageModel.
     */
    public static void deleteCachedImages(Context context) {
        ImageModel.r(context);
    }

    public static void clearImageCache(Context context) {
        ImageModel.i(context);
    }
}
