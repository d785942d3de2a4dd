package cn.gx.city;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import androidx.annotation.Nullable;

/**
 * A simple subtitle decoder that exposes only a single event: {@link
 * #decodeSubtitle(byte[],int,boolean)}. Decoder implementations need only override this method.
 */
public abstract class TextSubtitleDecoder extends BufferedDecoder<SubtitleInputEntry, SubtitleOutputEntry, SubtitleDecoderException>
        implements SubtitleDecoderApi {

    private final String name;

    /**
     * @param name A name for the decoder, required by {@link #getName()}.
     */
    public TextSubtitleDecoder(String name) {
        // Two input and two output buffers are pooled. Input buffers start at 1024 bytes.
        super(new SubtitleInputEntry[2], new SubtitleOutputEntry[2]);
        this.name = name;
        setInitialInputBufferSize(1024);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public void setPositionUs(long positionUs) {
        // Do nothing
    }

    @Override
    public final SubtitleInputEntry createInputBuffer() {
        return new SubtitleInputEntry();
    }

    @Override
    public final SubtitleOutputEntry createOutputBuffer() {
        // Each output buffer gets releaseOutputBuffer, so releasing it hands it back to this
        // decoder's pool.
        return new CallbackSubtitleOutput(this::releaseOutputBuffer);
    }

    @Override
    public final SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    @Nullable
    @Override
    public final SubtitleDecoderException decode(
            SubtitleInputEntry inputBuffer, SubtitleOutputEntry outputBuffer, boolean reset) {
        try {
            // The data buffer must be array-backed. Bytes are read from index 0 up to limit, so
            // its position is not used.
            ByteBuffer inputData = Preconditions2.checkNotNull(inputBuffer.data);
            byte[] inputBytes = inputData.array();
            int inputLength = inputData.limit();
            CueProvider cues = decodeSubtitle(inputBytes, inputLength, reset);
            outputBuffer.init(inputBuffer.timeUs, cues, inputBuffer.offsetUs);
            // Clears the flag held in the highest bit.
            outputBuffer.clearFlag(Integer.MIN_VALUE);
            // Errors are returned rather than thrown. Null means the output buffer now holds the
            // decoded cues.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    /** Decodes a subtitle given its raw representation. */
    public abstract CueProvider decodeSubtitle(
            byte[] data, int size, boolean reset) throws SubtitleDecoderException;

}
