package cn.gx.city;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.android.whedu.widget.floatview.MusicFloatView;

/**
 * The floating window of the broadcast that plays on after its page is left: shown over other
 * apps (which needs the overlay permission) at the place it was last dragged to. The hint asking
 * for the permission is shown once.
 */
public class FloatViewManager {

    private static final FloatViewManager INSTANCE = new FloatViewManager();

    private MusicFloatView floatView;
    private boolean showTips = true;
    private String title;
    private String imageUrl;

    protected FloatViewManager() {
    }

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public boolean shouldShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public boolean isShowing() {
        return floatView != null;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void show(Context context) {
        if (isShowing()) {
            return;
        }
        Context app = context.getApplicationContext();
        MusicFloatView view = new MusicFloatView(app);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = PreferenceManager.getInstance().getInt("float_view_x", 0);
        params.y = PreferenceManager.getInstance().getInt("float_view_y", 0);
        view.layoutParams = params;
        view.windowManager.addView(view, params);
        floatView = view;
    }

    public void dismiss() {
        if (floatView != null) {
            floatView.windowManager.removeView(floatView);
            floatView = null;
        }
    }
}
