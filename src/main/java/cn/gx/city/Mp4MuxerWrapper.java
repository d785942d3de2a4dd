/*
 * Wraps a SampleTrack muxer that starts as FFMP4Muxer and is replaced by SystemMuxer if FFMP4Muxer
 * fails to configure. Callers start it with a format name and the video and audio MediaFormats,
 * then write encoded samples. Each sample goes to the track index the current muxer reports.
 * Writes, start and isStarted are synchronized on the wrapper; the track getters are not.
 */
package cn.gx.city;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.qiniu.pili.droid.shortvideo.muxer.FFMP4Muxer;

import java.nio.ByteBuffer;

public class Mp4MuxerWrapper {
    private SampleTrack muxer = new FFMP4Muxer();

    public int getVideoTrack() {
        return muxer.getBufferIndex();
    }

    public synchronized void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        this.muxer.writeSample(trackIndex, byteBuf, bufferInfo);
    }

    public void writeVideoSample(ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        writeSampleData(getVideoTrack(), byteBuf, bufferInfo);
    }

    public synchronized boolean start(String l, MediaFormat mediaFormat, MediaFormat mediaFormat1) {
        return startMuxer(l, mediaFormat, mediaFormat1, 0);
    }

    public synchronized boolean startMuxer(String muxerFormat, MediaFormat videoTrackMF, MediaFormat audioTrackMF, int audioSampleRate) {
       if (!this.muxer.configure(muxerFormat, videoTrackMF, audioTrackMF, audioSampleRate)) {
           Logger2.logger.w("MP4Muxer", "MP4Muxer start failed, will switch to System Muxer");
           // isEnded is called on the failed muxer before the field is replaced.
           this.muxer.isEnded();
           this.muxer = new SystemMuxer();
           // The fallback's configure result becomes the result of start, so false means both
           // muxers failed to configure.
           return this.muxer.configure(muxerFormat, videoTrackMF, audioTrackMF, audioSampleRate);
       }
        return true;
    }

    public int getAudioTrack() {
        return muxer.getTrackIndex();
    }

    public void writeAudioSample(ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        writeSampleData(getAudioTrack(), byteBuf, bufferInfo);
    }

    public synchronized boolean isStarted() {
        return muxer.isEnded();
    }

}
