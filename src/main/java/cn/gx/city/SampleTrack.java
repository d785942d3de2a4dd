/*
 * Base for a per-track sample writer. A subclass is configured with a mime type, two media formats
 * and an int, then receives encoded samples with their MediaCodec.BufferInfo until isEnded reports
 * true. The index and time fields start at -1 until a subclass sets them.
 */
package cn.gx.city;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public abstract class SampleTrack {
    public int bufferIndex = -1;
    public long endTimeUs = -1;
    public String mimeType;
    public long startTimeUs = -1;
    public int trackIndex = -1;

    /**
     * Returns whether configuration was accepted.
     */
    public abstract boolean configure(String str, MediaFormat mediaFormat, MediaFormat mediaFormat2, int i);

    public int getBufferIndex() {
        return this.bufferIndex;
    }

    public int getTrackIndex() {
        return this.trackIndex;
    }

    public abstract boolean isEnded();

    public abstract void writeSample(int i, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);
}
