package com.android.whedu.widget;

import android.content.Context;
import android.widget.ImageView;

import org.salient.artplayer.AbsControlPanel;

import cn.gx.city.ImageLoader;

/**
 * The control panel of the home page's small live window: shows the cover until played, and a tap
 * on the window opens the live page through the callback.
 */
public class ControlPanelVideoWinUtils extends AbsControlPanel {

    private final ImageView cover;
    private Callback callback;

    public ControlPanelVideoWinUtils(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (callback != null) callback.onOpen();
        });
    }

    public void setVideoCover(String url) {
        ImageLoader.loadImage(getContext(), cover, url);
    }

    @Override
    protected void onStatePlaying() {
        cover.setVisibility(GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onOpen();
    }
}
