/*
 * Splits an MPEG-2 video elementary stream into samples: consume writes every incoming byte to the
 * track output, then scans for start codes to decide where each frame begins and ends and which
 * time it gets. Until the format is known, StartCodeBuffer collects the first sequence header plus
 * its first extension, so parseSequenceHeader can build the Format and the frame duration. With an
 * SeiReader, user data units are gathered in a second buffer, unescaped and handed to it with the
 * current frame time. init must run before consume, and packetStarted supplies the time used by
 * the next frame.
 */
package cn.gx.city;

import android.util.Pair;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ElementaryStreamReader {

    private static final int PICTURE_START_CODE = 0;
    private static final int USER_DATA_START_CODE = 178;
    private static final int SEQUENCE_START_CODE = 179;
    private static final int EXTENSION_START_CODE = 181;
    private static final int GROUP_START_CODE = 184;

    /**
     * Indexed by the header's rate code minus one, so code 1 selects 24000/1001 fps and code 8
     * selects 60 fps.
     */
    private static final double[] FRAME_RATES = {
            24000.0d / 1001.0d,
            24.0d,
            25.0d,
            30000.0d / 1001.0d,
            30.0d,
            50.0d,
            60000.0d / 1001.0d,
            60.0d,
    };

    @Nullable
    private final SeiReader seiReader;
    /**
     * Prefix flags passed to NalUnitUtil.findNalUnit on every call and cleared by reset, so
     * partial matches are carried between calls.
     */
    private final boolean[] startCodeState;
    private final StartCodeBuffer pictureBuffer;
    /**
     * userDataReader and userDataParsable are created only when an SeiReader is given; otherwise
     * both stay null.
     */
    @Nullable
    private final NalUnitTargetBuffer userDataReader;
    @Nullable
    private final ParsableByteArray userDataParsable;

    private String trackId;
    private TrackOutput output;

    private long frameTimeUs;
    private boolean hasGroupStart;
    private boolean seenPictureStart;
    /**
     * True when the latest picture or sequence start code was a picture start code.
     */
    private boolean lastPictureStart;
    private boolean formatKnown;
    private long frameDurationUs;
    /**
     * Running count of bytes sent to the output; frameStartBytes marks in this count where the
     * pending frame begins.
     */
    private long totalBytesRead;
    private long frameStartBytes;
    /**
     * Time from the last packetStarted, reset to -9223372036854775807 once a frame has taken it.
     */
    private long pendingSeekUs;

    public Mpeg2VideoReader() {
        this(null);
    }

    public Mpeg2VideoReader(@Nullable SeiReader seiReader) {
        this.seiReader = seiReader;
        startCodeState = new boolean[4];
        pictureBuffer = new StartCodeBuffer(128);
        if (seiReader != null) {
            userDataReader = new NalUnitTargetBuffer(USER_DATA_START_CODE, 128);
            userDataParsable = new ParsableByteArray();
        } else {
            userDataReader = null;
            userDataParsable = null;
        }
    }

    /**
     * formatKnown stays set, so a format parsed before reset is kept and no new sequence header is
     * parsed.
     */
    @Override
    public void reset() {
        NalUnitUtil.clearPrefixFlags(startCodeState);
        pictureBuffer.reset();
        if (userDataReader != null) {
            userDataReader.reset();
        }
        totalBytesRead = 0;
        seenPictureStart = false;
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }

    @Override
    public void consume(ParsableByteArray data) {
        // output is assigned in init, so init must run first.
        Preconditions2.checkStateNotNull(output);
        int offset = data.getPosition();
        int limit = data.limit();
        final byte[] dataArray = data.getData();

        // All bytes go to the output at once; the loop below only finds sample boundaries,
        // measured against this running total.
        totalBytesRead += data.bytesLeft();
        output.sampleData(data, data.bytesLeft());
        while (true) {
            // A result equal to limit means no further start code in this buffer.
            int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, startCodeState);
            if (startCodeOffset == limit) {
                break;
            }

            // We've seen the start of a recognized start code.
            int startCodeValue = data.getData()[startCodeOffset + 3] & 0xFF;
            // Negative when the start code prefix began in an earlier call; its magnitude is how
            // many prefix bytes were already appended.
            int bytesToCheck = startCodeOffset - offset;

            if (!formatKnown) {
                // Feed the bytes to pictureBuffer so that we can parse the sequence header later.
                if (bytesToCheck > 0) {
                    pictureBuffer.append(dataArray, offset, startCodeOffset);
                }

                // Those prefix bytes belong to the new start code, so processStartCode trims them
                // off the stored header.
                int bytesAlreadyStored = bytesToCheck < 0 ? -bytesToCheck : 0;
                if (pictureBuffer.processStartCode(startCodeValue, bytesAlreadyStored)) {
                    // Fields are read from bytes 4 to 7 after the four-byte sequence start code,
                    // so a shorter buffer is dropped and collection starts over.
                    if (pictureBuffer.length >= 8) {
                        Pair<Format, Long> formatAndFrameDuration = parseSequenceHeader(pictureBuffer,
                                Preconditions2.checkNotNull(trackId));
                        output.format(formatAndFrameDuration.first);
                        frameDurationUs = formatAndFrameDuration.second;
                        formatKnown = true;
                    } else {
                        pictureBuffer.reset();
                    }
                }
            }

            if (userDataReader != null) {
                int bytesAlreadyConsumed = 0;
                if (bytesToCheck > 0) {
                    userDataReader.appendToNalUnit(dataArray, offset, startCodeOffset);
                } else {
                    bytesAlreadyConsumed = -bytesToCheck;
                }

                // A finished user data unit is unescaped and passed to the SEI reader stamped with
                // the current frameTimeUs.
                if (userDataReader.endNalUnit(bytesAlreadyConsumed)) {
                    int unescapedLength = NalUnitUtil.unescapeStream(userDataReader.nalData, userDataReader.nalLength);
                    SearchUtil.castNonNull(userDataParsable).reset(userDataReader.nalData, unescapedLength);
                    SearchUtil.castNonNull(seiReader).consume(frameTimeUs, userDataParsable);
                }

                // A new user data unit opens only for a user data start code whose preceding byte
                // is 1.
                if (startCodeValue == USER_DATA_START_CODE && data.getData()[startCodeOffset + 2] == 1) {
                    userDataReader.startNalUnit(startCodeValue);
                }
            }

            if (startCodeValue == PICTURE_START_CODE || startCodeValue == SEQUENCE_START_CODE) {
                // Bytes of this buffer from the start code on; they are already written to the
                // output but belong to the next sample.
                int bytesWrittenPastPosition = limit - startCodeOffset;

                // Calculate the this extracted frames size and output it if necessary.
                if (seenPictureStart && lastPictureStart && formatKnown) {
                    // Flag value 1 when a group start code appeared since this frame began, 0
                    // otherwise.
                    int bufferFlags = hasGroupStart ? 1 : 0;
                    // Example: totalBytesRead 5000, frameStartBytes 1000 and 300 bytes from the
                    // start code to limit give size 3700 with offset 300.
                    int size = (int) (totalBytesRead - frameStartBytes) - bytesWrittenPastPosition;
                    output.sampleMetadata(frameTimeUs, bufferFlags, size, bytesWrittenPastPosition, null);
                }

                // Update the state.
                if (!seenPictureStart || lastPictureStart) {
                    // A frame starts only at the first start code or right after a picture, so a
                    // picture after a sequence header joins the sample that header began.
                    frameStartBytes = totalBytesRead - bytesWrittenPastPosition;
                    // A pending packet time wins; otherwise the previous time plus
                    // frameDurationUs, and 0 for the very first frame.
                    frameTimeUs =
                            pendingSeekUs != -9223372036854775807L
                                    ? pendingSeekUs
                                    : seenPictureStart
                                            ? (frameTimeUs + frameDurationUs)
                                            : 0;
                    hasGroupStart = false;
                    pendingSeekUs = -9223372036854775807L;
                    seenPictureStart = true;
                }
                // Only a picture start code lets the next picture or sequence start code close the
                // frame.
                lastPictureStart = startCodeValue == PICTURE_START_CODE;
            } else if (startCodeValue == GROUP_START_CODE) {
                hasGroupStart = true;
            }

            // Resumes after the three-byte prefix so the same start code is not found again, while
            // its value byte still reaches the buffers.
            offset = startCodeOffset + 3;
        }

        // Bytes after the last start code are kept so the header or user data unit can be
        // completed in a later call.
        if (!formatKnown) {
            pictureBuffer.append(dataArray, offset, limit);
        }
        if (userDataReader != null) {
            userDataReader.appendToNalUnit(dataArray, offset, limit);
        }
    }

    @Override
    public void init(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
        // A new id must be generated before the format and track ids are read.
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 2);
        if (seiReader != null) {
            seiReader.createTracks(extractorOutput, idGenerator);
        }
    }

    @Override
    public void packetStarted(long pts, int flags) {
        // Held until the next frame begins, which takes this time instead of an extrapolated one.
        pendingSeekUs = pts;
    }

    private static Pair<Format, Long> parseSequenceHeader(
            StartCodeBuffer startCodeData, String formatId) {
        // The buffer starts with the 00 00 01 prefix and the sequence start code value, so header
        // fields begin at index 4.
        byte[] sequenceBytes = Arrays.copyOf(startCodeData.data, startCodeData.length);
        int firstByteOfWidth = sequenceBytes[4] & 0xFF;
        int secondByteOfWidth = sequenceBytes[5] & 0xFF;
        int thirdByteOfWidth = sequenceBytes[6] & 0xFF;

        // Two 12-bit values across bytes 4 to 6; bytes 0x2D 0x02 0x40 give width 0x2D0 = 720 and
        // height 0x240 = 576.
        int width = (firstByteOfWidth << 4) | (secondByteOfWidth >> 4);
        int height = ((secondByteOfWidth & 0xF) << 8) | thirdByteOfWidth;
        float pixelWidthHeightRatio;
        // The high nibble of byte 7 picks a display ratio turned into a pixel ratio; code 3 at
        // 720x576 gives 16*576/(9*720) ≈ 1.42, and any code other than 2, 3 or 4 gives 1.
        switch ((sequenceBytes[7] & 0xF0) >> 4) {
            case 0x2:
                pixelWidthHeightRatio = (float) 4 * height / (3 * width);
                break;
            case 0x3:
                pixelWidthHeightRatio = (float) 16 * height / (9 * width);
                break;
            case 0x4:
                pixelWidthHeightRatio = (float) 121 * height / (100 * width);
                break;
            default:
                pixelWidthHeightRatio = 1;
                break;
        }

        Format format =
                new Format.Builder()
                        .S(formatId)
                        .e0("video/mpeg2")
                        .j0(width)
                        .Q(height)
                        .a0(pixelWidthHeightRatio)
                        .setInitializationData(Collections.singletonList(sequenceBytes))
                        .build();

        long frameDurationUs = 0;
        // Frame duration from the frame rate code, scaled by the ratio stored after the extension start code.
        int frameRateIndex = (sequenceBytes[7] & 0xF) - 1;
        // The low nibble of byte 7 is the rate code; code 3 selects 25 fps, so the duration is
        // 1000000/25 = 40000 us, and codes outside 1 to 8 leave it 0.
        if (frameRateIndex >= 0 && frameRateIndex < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateIndex];
            int fragmentIndex = startCodeData.startCodeOffset + 9;
            if (fragmentIndex >= 0 && fragmentIndex < sequenceBytes.length) {
                int firstByteOfFragment = sequenceBytes[fragmentIndex];
                int fragmentCount = ((firstByteOfFragment & 0x60) >> 5) + 1;
                int secondByteOfFragment = sequenceBytes[fragmentIndex];
                int bufferDelayMultiplier = (secondByteOfFragment & 0x1F) + 1;
                if (fragmentCount != bufferDelayMultiplier) {
                    frameRate *= (double) fragmentCount / bufferDelayMultiplier;
                }
            }
            frameDurationUs = (long) (1E06 / frameRate);
        }
        return Pair.create(format, frameDurationUs);
    }

    /** A class to buffer data between MPEG-2 start codes. */
    public static final class StartCodeBuffer {

        /**
         * Prefix bytes re-added to the buffer for each start code kept.
         */
        private static final byte[] START_CODE_PREFIX = new byte[] {0, 0, 1};

        /**
         * Holds the header from its start code prefix on; only the first length bytes are valid.
         */
        public byte[] data;

        public int length;

        // Offset of the sequence extension's start code within data, or 0 until one has been seen.
        public int startCodeOffset;

        /**
         * True from a sequence start code until the header ends; append ignores input while false.
         */
        private boolean isFilling;

        public StartCodeBuffer(int initialStartCodeBufferSize) {
            data = new byte[initialStartCodeBufferSize];
        }

        public void append(byte[] newData, int offset, int limit) {
            if (!isFilling) {
                return;
            }
            int readLength = limit - offset;
            // Grows to twice the needed size; length 120 plus 20 new bytes in a 128-byte array
            // gives 280.
            if (data.length < length + readLength) {
                data = Arrays.copyOf(data, (length + readLength) * 2);
            }
            System.arraycopy(newData, offset, data, length, readLength);
            length += readLength;
        }

        /**
         * Returns true once the end of the current start code has been found. The buffer can then be
         * used until {@link #reset} is called.
         */
        public boolean processStartCode(int startCodeValue, int bytesAlreadyStored) {
            if (isFilling) {
                // Just ended a start code of interest (which will be in the buffer).
                length -= bytesAlreadyStored;
                // With the first extension seen, any later start code ends the header; a sequence
                // start code with bytes already stored also ends it.
                if (startCodeOffset != 0 || startCodeValue != EXTENSION_START_CODE) {
                    // Encountered a start code other than the first sequence header extension.
                    isFilling = false;
                    return true;
                }
                // Encountered the first sequence header extension; remember where it starts.
                startCodeOffset = length;
            } else if (startCodeValue == SEQUENCE_START_CODE) {
                isFilling = true;
            }
            // Re-adds the three prefix bytes trimmed above or never appended; the value byte
            // arrives with the next append, since consume resumes at it.
            append(START_CODE_PREFIX, 0, START_CODE_PREFIX.length);
            return false;
        }

        /**
         * Also clears startCodeOffset so the next header's extension is recorded afresh.
         */
        public void reset() {
            isFilling = false;
            length = 0;
            startCodeOffset = 0;
        }
    }
}
