package com.android.whedu.ui.view.CustomMedia;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the full-screen short-video feed: the picture always fills the page, cropped
 * at its edges, whatever scale the player asks for.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setScaleType(int scaleType) {
                super.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            }
        };
    }
}
