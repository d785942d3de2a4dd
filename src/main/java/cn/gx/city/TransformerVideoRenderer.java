/*
 * Renderer that copies samples from its sample stream to the muxer without decoding them. render
 * first waits for a format and registers it with the muxer. It then writes samples until none is
 * ready or the muxer refuses one. Once input ends, the track is marked ended in the muxer and
 * isEnded returns true.
 */
package cn.gx.city;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.Buffer;

@RequiresApi(18)
public final class TransformerVideoRenderer extends BaseRenderer {

  private static final String TAG = "TransformerVideoRenderer";

  private final DecoderInputBuffer decoderInputBuffer =
      new DecoderInputBuffer(2);

  private boolean streamEnded;
  private boolean formatReceived;
  private boolean inputEnded;
  @Nullable
  private SampleConsumer sampleConsumer;

  public TransformerVideoRenderer(Muxer muxer, SampleStreamSource sampleStreamSource, RendererEventListener listener) {
    super(2, muxer, sampleStreamSource, listener);
  }

  /**
   * Returns true only when decoderInputBuffer holds a sample to write. A -5 result throws, because
   * the format is fixed after render's first read. A -3 result returns false. Otherwise, a buffer
   * for which k() is true sets inputEnded, calls muxer.markEnd and returns false. Any other buffer
   * has its timestamp tracked and its data flipped so it reads from the start. It is then passed
   * to sampleConsumer when one exists.
   */
  private boolean feedDecoderInput() {
    decoderInputBuffer.f();
    int result = readSource(getFormatHolder(), decoderInputBuffer, 0);

    if (result == -5) {
      throw new IllegalStateException("Format changes are not supported.");
    } else if (result != -3) {
      if (decoderInputBuffer.k()) {
        inputEnded = true;
        muxer.markEnd(getTrackIndex());
        return false;
      }
      timestampTracker.track(getTrackIndex(), decoderInputBuffer.h);
      ((Buffer) Assertions.checkNotNull(decoderInputBuffer.f)).flip();
      if (sampleConsumer != null) {
        sampleConsumer.consume(decoderInputBuffer);
      }
      return true;
    }
    return false;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    // Nothing happens before the renderer is started or after input has ended.
    if (!started || isEnded()) {
      return;
    }

    // Until readSource with 2 returns -5 and fills formatHolder.format, render returns without
    // writing. That format creates a VideoSampleConsumer only when muxerConfig.enabled is set, and
    // is always added to the muxer.
    if (!formatReceived) {
      FormatHolder formatHolder = getFormatHolder();
      int result = readSource(formatHolder, decoderInputBuffer, 2);
      if (result == -5) {
        Format format = Assertions.checkNotNull(formatHolder.format);
        formatReceived = true;
        if (muxerConfig.enabled) {
          sampleConsumer = new VideoSampleConsumer(format);
        }
        muxer.addFormat(format);
      } else {
        return;
      }
    }

    // When writeSample refuses a sample, streamEnded is set and the loop stops. The next render
    // then retries the same buffer before reading a new one. Otherwise samples are read and
    // written until feedDecoderInput has none.
    do {
      if (streamEnded || feedDecoderInput()) {
        streamEnded = !muxer.writeSample(getTrackIndex(),
            decoderInputBuffer.f, decoderInputBuffer.l(), decoderInputBuffer.h);
      } else {
        return;
      }
    } while (!streamEnded);
  }

  @Override
  public String getName() {
    return TAG;
  }

  @Override
  public boolean isEnded() {
    return inputEnded;
  }

}
