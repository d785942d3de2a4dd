/*
 * Gives one entry point to image composing. A single engine holds the compose items and is shared
 * by two users: a previewer that plays the timeline on its own render thread, and an exporter that
 * encodes it to a file. Items are added to and removed from the engine directly, and preview calls
 * go to the previewer. An export first resets the preview, which stops its ticks and seeks back to
 * zero, before the exporter takes over the engine's output size.
 */
package com.qiniu.droid.shortvideo.imagecomposer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import cn.gx.city.ContextHolder;
import cn.gx.city.ImageComposeEngine;
import cn.gx.city.PlaybackControls;
import cn.gx.city.PreviewListener;

import com.qiniu.pili.droid.shortvideo.PLComposeItem;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

/*
针对图片编辑功能的外观类,对内操作图片引擎和预览器,导出器
 */
public class ComposerFacade {
    private ImagePreviewer previewer;
    private ImageExporter exporter;
    private ImageComposeEngine engine;

    /**
     * Order matters here: the context holder is set before the engine is built. initialize then
     * gives the previewer a renderer on the engine's shared context, and setPreviewSize,
     * setSurface and setSurfaceTexture all call that renderer.
     */
    public ComposerFacade(Context context) {
        ContextHolder.init(context);
        engine = new ImageComposeEngine();
        previewer = new ImagePreviewer();
        previewer.initialize(engine);
        exporter = new com.qiniu.droid.shortvideo.imagecomposer.ImageExporter();
        exporter.setEngine(engine);
    }

    // 取消导出
    public void cancelExport() {
        exporter.cancel();
    }

    // 设置预览尺寸
    public void setPreviewSize(int x, int y) {
        previewer.setPreviewSize(x, y);
    }

    public void seekTo(long time) {
        previewer.seekTo(time);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        previewer.setSurfaceTexture(surfaceTexture);
    }

    public void setSurface(Surface surface, boolean bgra) {
        previewer.setSurface(surface, bgra);
    }

    public void addItem(PLComposeItem item) {
        engine.addItem(item);
    }

    public void setProgressListener(PreviewListener progressListener) {
        previewer.setProgressListener(progressListener);
    }

    public void startExport(String savePath, PLVideoEncodeSetting videoSetting, PlaybackControls listener) {
        // Reset posts a stop and a seek to zero on the preview thread. The exporter then sets the
        // shared engine to the encode size.
        previewer.reset();
        exporter.startExport(savePath, videoSetting, listener);
    }

    public void setLooping(boolean isLooping) {
        previewer.setLooping(isLooping);
    }

    public long getDuration() {
        return engine.getDuration();
    }

    public void removeItem(PLComposeItem item) {
        engine.removeItem(item);
    }

    public void stopPreview() {
        previewer.stop();
    }

    /**
     * The engine is released last, after both of its users have been shut down.
     */
    public void release() {
        previewer.release();
        exporter.release();
        engine.release();
    }

    public void startPreview() {
        previewer.start();
    }

    public void restartPreview() {
        previewer.restart();
    }

    public void resetPreview() {
        previewer.reset();
    }
}
