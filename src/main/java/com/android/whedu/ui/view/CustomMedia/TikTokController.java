package com.android.whedu.ui.view.CustomMedia;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The short-video feed's controller: no views of its own (each page's {@link TikTokView} is added
 * as its component) and no mobile-data warning.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
