/*
 * Every public method ignores its Context and calls applyAshSetting on the given view, so only one
 * behaviour exists behind all the names. The grey look comes from a hardware layer whose paint
 * filters out all colour saturation.
 */
package cn.gx.city;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Applies the ash (grey mode) setting to a screen's root or to a container: while the setting is
 * 1 the view and its children are drawn without colour. Each name below does the same.
 */
public class ImageLoaderHelper {

    public static void apply(Context context, View view) {
        applyAshSetting(view);
    }

    public static void applyTo(Context context, View view) {
        applyAshSetting(view);
    }

    public static void setup(Context context, View view) {
        applyAshSetting(view);
    }

    public static void setupLayout(Context context, View view) {
        applyAshSetting(view);
    }

    public static void load(Context context, View view) {
        applyAshSetting(view);
    }

    public static void applyStatusBarPadding(Context context, View view) {
        applyAshSetting(view);
    }

    public static void applyLayoutStyle(Context context, View view) {
        applyAshSetting(view);
    }

    public static void applyContainerStyle(Context context, View view) {
        applyAshSetting(view);
    }

    public static void adjustContainer(Context context, View view) {
        applyAshSetting(view);
    }

    public static void loadTitleBackground(Context context, View view) {
        applyAshSetting(view);
    }

    private static void applyAshSetting(View view) {
        // Both flags are checked, so before the settings have loaded nothing happens. When the
        // check fails the view's layer is left untouched, so a view greyed by an earlier call
        // keeps its filter.
        if (AshSettingUtils.loaded && AshSettingUtils.ashSetting == 1) {
            ColorMatrix matrix = new ColorMatrix();
            // A saturation of 0 maps every colour to its grey level.
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            // The layer paint's colour filter applies to the whole composited layer, which is why
            // the children turn grey along with the view.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
