/*
 * Encodes the shared engine's timeline into a video file on a background thread. startExport
 * checks the listener, duration and capability, sets the engine's output size, opens a SinkWriter
 * with one video stream and starts the encode thread. That thread steps exportTime one frame at a
 * time, reads each texture back into a buffer and copies the buffer into a three-plane Frame for
 * the writer. The instance lock guards sinkWriter and state: the thread holds it for each frame,
 * and cancel, release or a write failure end the loop by nulling the writer. The listener gets
 * progress and then success, cancellation or an error code.
 */
package com.qiniu.droid.shortvideo.imagecomposer;

import cn.gx.city.ImageComposeEngine;
import cn.gx.city.Logger2;
import cn.gx.city.PlaybackControls;
import cn.gx.city.TextureReader;

import com.qiniu.droid.media.CodecInfo;
import com.qiniu.droid.media.Frame;
import com.qiniu.droid.media.FrameRate;
import com.qiniu.droid.media.Result;
import com.qiniu.droid.media.StreamInfo;
import com.qiniu.droid.media.TimeBase;
import com.qiniu.droid.media.foundation.SinkWriter;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.core.u;

import java.io.File;
import java.nio.ByteBuffer;

/*
        用于图片引擎保存文件,但是仅限文件
*/
public class ImageExporter {
    private SinkWriter sinkWriter;
    private String outputPath;
    private ImageComposeEngine engine;
    /**
     * Position of the next frame in milliseconds, advanced by 1000/frameRate per written frame; at
     * 25 fps it goes 0, 40, 80.
     */
    private double exportTime;
    /**
     * startExport begins only from NONE, and the encode thread reports success only if the state
     * is still EXPORTING when its loop ends.
     */
    private ExportState state = ExportState.NONE;
    private PLVideoEncodeSetting encodeSetting;
    private PlaybackControls listener;
    /**
     * Id the writer gave the video stream; startExport aborts unless it is 0.
     */
    private int streamId;

    // 取消导出逻辑
    public void cancel() {
        // Because this runs under the lock, it acts between frames of the encode thread. Setting
        // CANCEL before dropping the writer keeps the thread from reporting success when it exits,
        // and the partly written file is then deleted. It does nothing unless an export is
        // running.
        synchronized (this) {
            if (state == ExportState.EXPORTING) {
                state = ExportState.CANCEL;
                releaseWriter();
                // 文件回退
                File exportFile = new File(outputPath);
                if (exportFile.exists()) {
                    // 删除正在导出的文件
                    exportFile.delete();
                }
                listener.onCanceled();
            }
        }
    }

    public void setEngine(ImageComposeEngine engine) {
        this.engine = engine;
    }

    /**
     * The encode thread sets the state back to NONE when it exits. After release while idle,
     * RELEASE remains and startExport returns without doing anything.
     */
    public enum ExportState {
        NONE,
        EXPORTING,
        CANCEL,
        RELEASE,
    }

    /**
     * Shared failure path for startExport and writeFrame. With the writer gone and the state at
     * NONE, the encode loop stops on its next pass without reporting success.
     */
    private void abortExport() {
        releaseWriter();
        state = ExportState.NONE;
        listener.onError(21);
    }

    /**
     * Does nothing when no writer is open, so cancel, release and abortExport can each call it.
     */
    private void releaseWriter() {
        if (sinkWriter != null) {
            sinkWriter.b();
            sinkWriter = null;
        }
    }

    private void startEncodeThread() {   // 开始视频导出编码子线程
        new Thread() {
            @Override
            public void run() {
                // The reader is created on this new thread with the engine's shared context, so
                // readPixels can read the engine's textures from here.
                TextureReader converter = new TextureReader();
                converter.init(engine.getSharedContext(), true);
                for (; ; ) {
                    // The lock is held for a whole frame, so cancel and release wait until the
                    // current frame is written. A null writer means the stream was finished,
                    // cancelled, released or aborted.
                    synchronized (ImageExporter.this) {
                        if (sinkWriter == null) {
                            break;
                        }
                        // 当前帧
                        int texture = engine.getTextureAt((long) exportTime);
                        // A texture id of zero or less marks the end of the timeline. In that case
                        // a null buffer is sent, which finishes the writer and so ends the loop.
                        if (texture > 0) {
                            // 进度返回
                            if (listener != null) {
                                listener.onProgress((float) exportTime / engine.getDuration());
                            }
                            // 把一帧图像转换成渲染buffer
                            ByteBuffer buffer = converter.readPixels(texture, encodeSetting.l(), encodeSetting.k());
                            // pts is in microseconds to match the stream's 1/1,000,000 time base.
                            // The cast happens before the multiply, so at 30 fps the second frame,
                            // at 33.33 ms, gets pts 33000.
                            dispatchFrame(ImageExporter.this, buffer, (long) exportTime * 1000);
                            exportTime += 1000.0 / engine.getFrameRate();
                        } else {
                            // 结束导出
                            dispatchFrame(ImageExporter.this, null, (long) exportTime * 1000);
                        }
                    }
                }
                // Success is reported only if nothing changed the state during encoding. The
                // reader is released on the thread that created it, and NONE lets the next export
                // start.
                synchronized (ImageExporter.this) {
                    // 通知导出完成
                    if (state == ExportState.EXPORTING) {
                        listener.onSuccess(outputPath);
                    }
                    converter.release();
                    state = ExportState.NONE;
                }
            }
        }.start();
    }

    /**
     * Static relay into writeFrame. Callers hold the exporter lock, as the encode thread does,
     * because writeFrame reads and clears sinkWriter.
     */
    public static void dispatchFrame(ImageExporter exporter, ByteBuffer buffer, long pts) {
        exporter.writeFrame(buffer, pts);
    }

    private void writeFrame(ByteBuffer buffer, long pts) {
        // Returns without writing once the writer has been dropped by cancel, release or an abort.
        if (sinkWriter == null) {
            return;
        }

        // A null buffer ends the export: the writer gets j() and b() and is dropped, and the
        // encode loop then exits on its null check.
        if (buffer == null) {
            sinkWriter.j();
            sinkWriter.b();
            sinkWriter = null;
        } else {
            Frame data = new Frame();
            data.v(pts);
            data.u(0);
            data.y(encodeSetting.l());
            data.r(encodeSetting.k());

            // If c() returns false, the export goes through abortExport instead of writing this
            // frame.
            if (!data.c()) {
                abortExport();
                return;
            }

            // 分配成功，buffer需要拷贝一下
            data.f()[0].position(0);
            // The source buffer holds three planes back to back. With P = h() * o(), the first
            // plane takes bytes 0 to P, the second P to 5P/4 and the third 5P/4 to 3P/2; for P =
            // 400 that is 0-400, 400-500 and 500-600.
            data.f()[0].limit(data.h() * data.o());
            buffer.position(0);
            buffer.limit(data.h() * data.o());
            data.f()[0].put(buffer);
            // 拷贝第二、三个平面，各占第一个平面的 1/4 大小

            data.f()[1].position(0);
            data.f()[1].limit(data.h() * data.o() / 4);
            buffer.position(data.h() * data.o());
            buffer.limit(data.h() * data.o() / 4 * 5);
            data.f()[1].put(buffer);

            data.f()[2].position(0);
            data.f()[2].limit(data.h() * data.o() / 4);
            buffer.position(data.h() * data.o() / 4 * 5);
            buffer.limit(data.h() * data.o() / 2 * 3);
            data.f()[2].put(buffer);

            sinkWriter.l(data);
            data.b();
        }
    }

    public void startExport(String outputPath, PLVideoEncodeSetting encodeSetting, PlaybackControls listener) {
        // Checks run in order, and each failure returns. A missing listener is only logged, zero
        // duration reports error 2, a failed capability check reports error 8, and a running
        // export is ignored. Listener, path and settings are stored before the state check.
        synchronized (this) {
            if (listener == null) {
                Logger2.COMPOSER.log("ImageComposer can not save without listener");
                return;
            }
            if (engine.getDuration() == 0) {
                Logger2.COMPOSER.log("ImageComposer need at last once item");
                listener.onError(2);
                return;
            }
            this.listener = listener;
            this.outputPath = outputPath;
            this.encodeSetting = encodeSetting;
            // 判断图片合成功能是否可用
            if (!u.k().i(com.qiniu.pili.droid.shortvideo.core.b.reverse_video)) {
                this.listener.onError(8);
                return;
            }
            if (this.state != ExportState.NONE) {
                return;
            }

            // The state is set to busy before the writer exists, so a second call waiting on the
            // lock returns at the state check.
            exportTime = 00.0f;
            state = ExportState.EXPORTING;
            // 导出分辨率改变了，重置引擎尺寸
            engine.setOutputSize(this.encodeSetting.l(), this.encodeSetting.k());

            // 构建编码视频参数
            CodecInfo codecInfo = new CodecInfo();
            codecInfo.s(0);
            codecInfo.p(27);
            codecInfo.w(this.encodeSetting.l());
            codecInfo.r(this.encodeSetting.k());
            codecInfo.n(this.encodeSetting.e());

            StreamInfo streamInfo = new StreamInfo();
            streamInfo.n(codecInfo);
            streamInfo.t(new FrameRate(this.encodeSetting.j(), 1));
            // Time base of one microsecond, matching the pts the encode thread writes.
            streamInfo.v(new TimeBase(1, 1000000));

            // 创建并初始化视频编码配置和输出文件
            sinkWriter = SinkWriter.c(this.outputPath, false);
            if (sinkWriter == null) {
                abortExport();
                return;
            }
            // 构建编码器对象
            Result result = sinkWriter.e(streamInfo, this.encodeSetting.g());
            if (result.u != 0) {
                abortExport();
                return;
            }
            streamId = (int) result.v;
            if (streamId != 0) {
                abortExport();
                return;
            }
            // 开始编码器
            if (sinkWriter.i() == 0) {
                startEncodeThread();
            } else {
                releaseWriter();
                state = ExportState.NONE;
                // 开始错误
                listener.onError(6);
            }
        }
    }

    public void release() {
        // An export in progress is reported as error 21. The RELEASE state and the null writer
        // then make the encode thread stop without reporting success.
        synchronized (this) {
            if (state == ExportState.EXPORTING) {
                listener.onError(21);
            }
            state = ExportState.RELEASE;
            releaseWriter();
        }
    }
}
