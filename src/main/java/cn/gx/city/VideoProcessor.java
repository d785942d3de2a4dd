package cn.gx.city;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.core.QosManager;

/**
 * Builds an m05 and an e25 over the same input file. Settings go to the e25, and the getters read
 * from the m05.
 */
public class VideoProcessor {
    private m05 info;
    private e25 editor;

    public VideoProcessor(Context context, String inputFile, String outputFile) {
        info = new m05(inputFile);
        editor = new e25(context, inputFile, outputFile);
    }

    /**
     * Only the editor is released here. The m05 is not touched.
     */
    public void release() {
        editor.F0();
    }

    /**
     * @see m05#e()
     */
    @Deprecated
    public int getWidth() {
        return info.e();
    }

    /**
     * @see m05#c()
     */
    @Deprecated
    public long getDuration() {
        return info.c();
    }

    /**
     * @see m05#l()
     */
    @Deprecated
    public int getRotation() {
        return info.l();
    }

    /**
     * @see m05#o()
     */
    @Deprecated
    public int getFrameCount() {
        return info.o();
    }

    /**
     * 设置编码模式
     * @see e25#f0(PLVideoEncodeSetting.BitrateMode)
     * @param bitrateMode
     */
    public void setBitrateMode(PLVideoEncodeSetting.BitrateMode bitrateMode) {
        editor.f0(bitrateMode);
    }

    /**
     * 裁剪视频
     * @see e25#Y(int, int, int, int)
     * @param outWidth
     * @param outHeight
     * @param leftOffset
     * @param topOffset
     */
    public void clipVideo(int outWidth, int outHeight, int leftOffset, int topOffset) {
        editor.Y(outWidth, outHeight, leftOffset, topOffset);

        // The QoS key point is recorded after the clip has been applied to the editor.
        QosManager.y().g(QosManager.KeyPoint.transcode_clip_video);
    }

    /**
     * @see e25#G0(int)
     * @param outFrameRate
     */
    public void setFrameRate(int outFrameRate) {
        editor.G0(outFrameRate);
    }

    /**
     * 添加音乐
     * @see e25#q0(String, long, long, boolean)
     * @param musicFile
     * @param loop
     */
    public void addMusic(String musicFile, long musicStartMs, long viewDurationMs, boolean loop) {
        editor.q0(musicFile, musicStartMs, viewDurationMs, loop);
    }

    /**
     * 设置编码格式
     * @see e25#g0(PLVideoEncodeSetting.ProfileMode)
     * @param profileMode
     */
    public void setProfile(PLVideoEncodeSetting.ProfileMode profileMode) {
        editor.g0(profileMode);
    }

    /**
     * 裁剪视频时长，毫秒换算为微秒后传入
     * @see e25#c0(long, long)
     * @param startMs
     * @param endMs
     */
    public void setCutRange(long startMs, long endMs) {
        // Milliseconds become microseconds: 1500 ms passes 1,500,000. Values above Long.MAX_VALUE
        // / 1000 overflow.
        editor.c0(startMs * 1000, endMs * 1000);
    }

    /**
     * 视频编辑事件通知
     * @param listener
     */
    public void setEditListener(r15 listener) {
        editor.j0(listener);
    }

    /**
     * 转屏+转码
     * @see e25#s0(int, int, int, int, p15)
     * @param listener 设置编辑状态通知回调
     */
    public boolean rotateVideo(int rotation, int outputVideoWidth, int outputVideoHeight, int videoBitrate, p15 listener) {
        QosManager.y().g(QosManager.KeyPoint.transcode_rotate);
        // editor.V() is reported to QosManager before the job starts.
        QosManager.y().h(editor.V());

        return editor.s0(rotation, outputVideoWidth, outputVideoHeight, videoBitrate, listener);
    }

    /**
     * 转屏+转码，可选倒放
     * @see e25#t0(int, int, int, int, boolean, p15)
     * @param reverse 是否倒放
     * @param listener 设置编辑状态通知回调
     */
    public boolean reverseVideo(int rotation, int outputVideoWidth, int outputVideoHeight, int videoBitrate, boolean reverse, p15 listener) {
        // The reverse_video key point is recorded only when reverse is true. Unlike rotateVideo,
        // no transcode_rotate key point is recorded here.
        if (reverse){
            QosManager.y().g(QosManager.KeyPoint.reverse_video);
        }
        QosManager.y().h(editor.V());
        return editor.t0(rotation, outputVideoWidth, outputVideoHeight, videoBitrate, reverse, listener);
    }

    /**
     * 转码
     * @see e25#u0(int, int, int, p15)
     * @param listener 设置编辑状态通知回调
     */
    public boolean transcodeVideo(int outputVideoWidth, int outputVideoHeight, int videoBitrate, p15 listener) {
        QosManager.y().g(QosManager.KeyPoint.transcode_video);
        QosManager.y().h(editor.V());

        return editor.u0(outputVideoWidth, outputVideoHeight, videoBitrate, listener);
    }

    /**
     * 转码，可选倒放
     * @see e25#v0(int, int, int, boolean, p15)
     * @param reverse 是否倒放
     * @param listener 设置编辑状态通知回调
     */
    public boolean reverseAndTranscode(int outputVideoWidth, int outputVideoHeight, int videoBitrate, boolean reverse, p15 listener) {
        if (reverse){
            QosManager.y().g(QosManager.KeyPoint.reverse_video);
        }
        QosManager.y().h(editor.V());
        return editor.v0(outputVideoWidth, outputVideoHeight, videoBitrate, reverse, listener);
    }
}
