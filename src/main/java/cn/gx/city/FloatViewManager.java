package cn.gx.city;

import android.content.Context;
import android.provider.Settings;

import com.android.whedu.widget.floatview.MusicFloatView;

/**
 * The floating window of the broadcast that plays on after its page is left: shown over other
 * apps (which needs the overlay permission) at the place it was last dragged to, with the
 * broadcast's picture and title. The hint asking for the permission is shown once.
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

    /**
     * The picture and title of the broadcast that plays (the web page's startBroadcast, which calls
     * this under the name FileDownloader); a shown window takes them at once.
     */
    public void download(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
        if (floatView != null) {
            floatView.refreshDetail();
        }
    }

    public void show(Context context) {
        if (isShowing()) {
            return;
        }
        floatView = new MusicFloatView(context.getApplicationContext());
        floatView.addToWindow();
        floatView.refreshPlayState();
    }

    /** A shown window's stop button takes the broadcast's play state (the player calls this when it starts). */
    public void refreshPlayState() {
        if (floatView != null) {
            floatView.refreshPlayState();
        }
    }

    public void dismiss() {
        if (floatView != null) {
            floatView.windowManager.removeView(floatView);
            floatView = null;
        }
    }
}
