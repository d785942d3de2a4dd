/*
 * Plays the engine's timeline onto a surface at the engine's frame rate. Public calls post
 * numbered messages to one HandlerThread, so start, stop, single renders and the repeating tick
 * all run in order on that thread. Each tick fetches the texture for currentTime, draws it,
 * advances currentTime by one frame and reposts itself, with a delay reduced by the draw time. A
 * missing texture ends playback or loops back to zero. initialize must run before the size and
 * surface setters, because they call the renderer it creates.
 */
package com.qiniu.droid.shortvideo.imagecomposer;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.view.Surface;

import cn.gx.city.ImageComposeEngine;
import cn.gx.city.PreviewListener;
import cn.gx.city.PreviewRenderer;

/**
 * 用于图片引擎当前帧的渲染
 */
public class ImagePreviewer {
    private ImageComposeEngine engine;
    private PreviewRenderer renderer;
    /**
     * PREPARED and STOPPED both allow a start. STOPPED means the end was reached without looping;
     * PREPARED means preview was stopped or never started.
     */
    private PreviewState state = PreviewState.PREPARED;
    private HandlerThread renderThread;
    private Handler handler;
    /**
     * Preview position in milliseconds, the same unit that is divided by engine.getDuration() for
     * progress.
     */
    private double currentTime;
    private int width;
    private int height;
    private PreviewListener progressListener;
    private boolean looping;

    public enum PreviewState {
        PREPARED,
        STARTED,
        STOPPED,
        RELEASED,
    }

    public ImagePreviewer() {
        renderThread = new HandlerThread("ImageComposerPreviewer", Process.THREAD_PRIORITY_VIDEO);
        renderThread.start();

        // Codes: 0 and 5 do nothing, 1 starts, 2 is the tick, 3 draws the current frame once, and
        // 4 stops.
        handler = new Handler(renderThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: // 初始化
                        break;
                    case 1: // 开始
                        dispatchStart(ImagePreviewer.this);
                        break;
                    case 2: // 定时器轮询
                        dispatchTick(ImagePreviewer.this);
                        break;
                    case 3:// 主动渲染
                        dispatchRender(ImagePreviewer.this);
                        break;
                    case 4:// 清除全部通知
                        dispatchStop(ImagePreviewer.this);
                        break;
                    case 5:
                        // 释放
                        break;
                }
            }
        };
    }

    public static void dispatchRender(ImagePreviewer previewer) {
        previewer.renderCurrentFrame();
    }

    public static void dispatchStop(ImagePreviewer previewer) {
        previewer.doStop();
    }

    public static void dispatchStart(ImagePreviewer previewer) {
        previewer.doStart();
    }

    public static void dispatchTick(ImagePreviewer previewer) {
        previewer.tick();
    }

    // 主动渲染
    private void renderCurrentFrame() {
        // 每次更新请求当前所在时间点的帧图片数据
        int texture = engine.getTextureAt((long) currentTime);
        // 拿不到帧数据就不管了
        if (texture == 0) {
            return;
        }
        // 通知进度
        if (progressListener != null) {
            progressListener.onProgressUpdate((float) currentTime / engine.getDuration());
        }
        // 渲染当前帧数据
        renderer.drawFrame(texture, (long) currentTime);
    }

    // 开始预览,
    // 初始化状态状态要改成开始的开始状态
    // 发送定时器轮询事件
    private void doStart() {
        // A start while already STARTED is ignored, so only one tick chain runs at a time.
        if (state != PreviewState.PREPARED && state != PreviewState.STOPPED) {
            // 预览状态不正确
            return;
        }
        // Setting the size on every start restores the preview size after an export has switched
        // the shared engine to its encode size. The first tick is then posted at once.
        state = PreviewState.STARTED;
        // 每次开始更新引擎的预览尺寸
        engine.setOutputSize(width, height);
        handler.sendEmptyMessage(2);
    }

    // 停止预览
    private void doStop() {
        if (state != PreviewState.PREPARED) {
            state = PreviewState.PREPARED;
        }

        // 停止全部事件
        handler.removeCallbacksAndMessages(null);
    }

    private void tick() {
        if (state != PreviewState.STARTED) {
            // 预览状态已经停止
            return;
        }

        long startTime = System.currentTimeMillis();                                                       // 获取系统时间，开始处理数据
        // 请求当前所在时间点的帧图片数据
        int texture = engine.getTextureAt((long) currentTime);
        // Only a positive texture id is drawn; any other value counts as the end of the timeline.
        if (texture > 0) {
            if (progressListener != null) {
                // 当前时间/全部时间 = 当前进度
                progressListener.onProgressUpdate((float) currentTime / engine.getDuration());
            }
            // 渲染一帧数据
            renderer.drawFrame(texture, (long) currentTime);

            // Pacing: at 25 fps a frame is 40 ms. If drawing took 15 ms, the next tick waits 25
            // ms; if it took 50 ms, the next tick runs at once. currentTime still advances a full
            // 40 ms either way.
            long consume = System.currentTimeMillis() - startTime;                                         // 计算这次渲染帧需要的时间
            // 下次继续取不等同于帧率的时间，处理的慢/快时要做时间补偿
            double extraTime = Math.max((1000.0 / engine.getFrameRate()) - consume, 0.0);                  // 计算下一帧的延时
            currentTime += 1000.0 / engine.getFrameRate();                                                // 当前时间更新递增
            // 延时等待发送下一轮
            handler.sendEmptyMessageDelayed(2, (long) extraTime);                                          // 发送下一轮预览数据
        } else {
            // 没拿到可以预览的数据
            // 如果循环预览
            if (looping) {
                // 重置进度
                currentTime = 0;
                // When looping, onCompleted fires on every wrap and the next tick is posted with
                // no delay.
                if (progressListener != null) {
                    progressListener.onCompleted();
                }
                handler.sendEmptyMessage(2);
            } else {
                // 设置预览播放结束的状态
                state = PreviewState.STOPPED;
                // 预览结束通知完成
                if (progressListener != null) {
                    // currentTime stays at the end, so start() resumes from there, while restart()
                    // seeks to zero first.
                    progressListener.onCompleted();
                }
            }
        }
    }

    // 设置预览页面的尺寸
    public void setPreviewSize(int x, int y) {
        // Runs on the caller's thread rather than the render thread, and needs the renderer
        // created by initialize.
        width = x;
        height = y;
        // 引擎切换画面大小
        engine.setOutputSize(width, height);
        // 渲染器切换窗口大小
        renderer.setViewportSize(width, height);
    }

    // 查找指定时间的帧
    public void seekTo(long time) {
        // currentTime is set here at once, and the redraw is posted as message 3, so even a
        // stopped preview shows the new frame.
        currentTime = (time / engine.getFrameRate()) * engine.getFrameRate();
        // 通知渲染
        // 切换时间，主动通知渲染当前帧
        handler.sendEmptyMessage(3);
    }

    // 设置画面显示
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        renderer.setSurfaceTexture(surfaceTexture);
    }

    // 设置画面显示
    public void setSurface(Surface surface, boolean softDraw) {
        renderer.setSurface(surface, softDraw);
    }

    public void initialize(ImageComposeEngine engine) {
        this.engine = engine;
        renderer = new PreviewRenderer();
        // 初始化渲染器
        renderer.init(this.engine.getSharedContext(), false);
        // The renderer shares the engine's context; message 0 is handled as a no-op.
        handler.sendEmptyMessage(0);
    }

    public void setProgressListener(PreviewListener progressListener) {
        this.progressListener = progressListener;
    }

    // 设置循环播放，默认为false
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void stop() {
        // 停止事件
        handler.sendEmptyMessage(4);
    }

    /**
     * quitSafely still runs the messages already due. The renderer is released on the calling
     * thread once the render thread has ended, so no frame is drawn with it afterwards.
     */
    public void release() {
        // reset first posts a stop, which ends the tick chain before the thread quits.
        reset();
        handler.sendEmptyMessage(5);
        renderThread.quitSafely();
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // 释放渲染器
        renderer.release();
    }

    public void start() {
        handler.sendEmptyMessage(1);
    }

    public void restart() {
        // The seek posts a render ahead of the start, so the first frame is drawn and ticking
        // begins at zero, even after playback ended in STOPPED.
        seekTo(0);
        handler.sendEmptyMessage(1);
    }

    public void reset() {
        // The state becomes PREPARED only when message 4 runs on the render thread, while the seek
        // sets currentTime to zero right away.
        handler.sendEmptyMessage(4);
        seekTo(0);
    }
}
