/*
 * Picks the media extractor for an HLS segment by trial sniffing. createExtractor builds a
 * priority list: first the types guessed from the previous format, the response headers and the
 * URI, then the rest of supportedTypes, with no duplicates. It tries each candidate against the
 * same input, and the peek position is reset before and after every attempt. The first extractor
 * whose sniff succeeds wins. If none succeeds, it falls back to the first candidate that was a
 * guessed type or type 11.
 */
package cn.gx.city;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.common.primitives.Ints;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsExtractorsFactory implements ExtractorsFactory {
    /**
     * Order here sets the fallback priority after the three guesses; every code is handled by the
     * switch in the private createExtractor.
     */
    private static final int[] supportedTypes = new int[]{8, 13, 11, 2, 0, 1, 7};

    private final int flags;
    private final boolean strictMode;

    public HlsExtractorsFactory() {
        // Defaults: no extra flags and strictMode on, which makes the PES reader default to a
        // CEA-608 caption track.
        this(0, true);
    }

    public HlsExtractorsFactory(int flags, boolean strictMode) {
        this.flags = flags;
        this.strictMode = strictMode;
    }

    @Override
    public ExtractorHolder createExtractor(Uri uri, Format format, @Nullable List<Format> muxedCaptionFormats, ExtractorOutput output, Map<String, List<String>> responseHeaders, ExtractorInput extractorInput) throws IOException {
        Extractor firstChunkExtractor = null;
        int previousFormatType = MimeTypes.guessFromFormat(format.n);
        int responseHeadersGuessedFormatType = MimeTypes.guessFromHeaders(responseHeaders);
        int uriGuessedFormatType = MimeTypes.guessFromUri(uri);
        // Example: guesses 1, 1 and 8 give the list [1, 8, 13, 11, 2, 0, 7], because the repeated
        // 1 and the later 8 and 1 are skipped.
        ArrayList<Integer> fileHolderPriorityList = new ArrayList<>(supportedTypes.length);
        addIfSupported(previousFormatType, fileHolderPriorityList);
        addIfSupported(responseHeadersGuessedFormatType, fileHolderPriorityList);
        addIfSupported(uriGuessedFormatType, fileHolderPriorityList);
        for (int i : supportedTypes) {
            addIfSupported(i, fileHolderPriorityList);
        }
        // Earlier reads may have advanced the peek position, and every sniff must start from the
        // same point.
        extractorInput.resetPeekPosition();
        int index = 0;
        while (true) {
            if (index >= fileHolderPriorityList.size()) {
                break;
            }

            int fileType = fileHolderPriorityList.get(index);
            Extractor extractor = Preconditions2.checkNotNull(createExtractor(fileType, format, muxedCaptionFormats, output));

            if (sniffWith(extractor, extractorInput)) {
                return new ExtractorHolder(extractor, format, output);
            }
            // Only the first extractor that fails and matches a guessed type or type 11 is kept,
            // so earlier list positions take precedence.
            if (firstChunkExtractor == null
                    && (fileType == previousFormatType
                    || fileType == responseHeadersGuessedFormatType
                    || fileType == uriGuessedFormatType
                    || fileType == 11)) {

                firstChunkExtractor = extractor;
            }
            index++;
        }
        // Reached only when no sniff matched; the checkNotNull fails if no candidate met the
        // fallback condition.
        return new ExtractorHolder(Preconditions2.checkNotNull(firstChunkExtractor), format, output);
    }


    /**
     * Adds fileType only if it passes the check against supportedTypes and is not already present,
     * so insertion order is priority order.
     */
    private static void addIfSupported(int fileType, List<Integer> fileTypes) {
        if (Ints.m(supportedTypes, fileType) != -1 && !fileTypes.contains(fileType)) {
            fileTypes.add(fileType);
        }
    }

    @SuppressLint("SwitchIntDef")
    @Nullable
    private Extractor createExtractor(
            int formatType, Format format, @Nullable List<Format> muxedCaptionFormats, ExtractorOutput output) {
        switch (formatType) {
            case 0:
                return new AacExtractor();
            case 1:
                return new Mp3Extractor();
            case 2:
                return new AdtsExtractor();
            case 7:
                return new SegmentExtractor(0, 0L);
            case 8:
                return createAdtsExtractor(output, format, muxedCaptionFormats);
            case 11:
                return createPesExtractor(flags, strictMode, format, muxedCaptionFormats, output);
            case 13:
                return new Ac3Reader(format.e, output);
            default:
                return null;
        }
    }

    private static MetadataReader createAdtsExtractor(
            ExtractorOutput output, Format format, @Nullable List<Format> muxedCaptionFormats) {
        // Reader flag 4 is set only when the format carries an HLS track metadata entry that
        // passes the check in hasHlsTrackMetadata.
        int elementaryStreamReaderFlags = hasHlsTrackMetadata(format) ? 4 : 0;
        // An empty list replaces null so the reader always receives a list.
        if (muxedCaptionFormats == null) {
            muxedCaptionFormats = Collections.emptyList();
        }
        return new MetadataReader(
                elementaryStreamReaderFlags,
                output,
                null,
                muxedCaptionFormats);
    }

    private static ElementaryStreamReader createPesExtractor(
            int extraFlags, boolean shouldUseCea608, Format format, @Nullable List<Format> muxedCaptionFormats, ExtractorOutput output) {
        List<Format> closedCaptionFormats;
        // Flag arithmetic example: extraFlags 0 gives 16; supplying caption formats gives 48. If a
        // non-empty codecs string names neither the audio nor the video codec, the result is 48 |
        // 2 | 4 = 54.
        int flags = extraFlags | 16;
        if (muxedCaptionFormats != null) {
            flags |= 32;
            closedCaptionFormats = muxedCaptionFormats;
        } else if (shouldUseCea608) {
            closedCaptionFormats =
                    Collections.singletonList(
                            new Format.b().e0("application/cea-608").E());
        } else {
            closedCaptionFormats = Collections.emptyList();
        }
        String codecs = format.k;
        // Codec flags are added only when a codecs string is present; an empty or null string
        // leaves them unset.
        if (!TextUtils.isEmpty(codecs)) {
            if (!CodecUtils.hasCodecFor(codecs, "audio/mp4a-latm")) {
                flags |= 2;
            }
            if (!CodecUtils.hasCodecFor(codecs, "video/avc")) {
                flags |= 4;
            }
        }
        return new ElementaryStreamReader(
                2, output, new SeiReader(flags, closedCaptionFormats));
    }

    private static boolean hasHlsTrackMetadata(Format format) {
        Metadata metadata = format.l;
        if (metadata == null) {
            return false;
        }
        // Only the first HlsTrackMetadataEntry is inspected; the method returns from it, so later
        // entries are never checked.
        for (int i = 0; i < metadata.e(); i++) {
            Metadata.Entry entry = metadata.d(i);
            if (entry instanceof HlsTrackMetadataEntry) {
                HlsTrackMetadataEntry hlsTrackMetadataEntry = (HlsTrackMetadataEntry) entry;
                return !hlsTrackMetadataEntry.c.isEmpty();
            }
        }
        return false;
    }

    private static boolean sniffWith(Extractor extractor, ExtractorInput input) throws IOException {
        try {
            return extractor.sniff(input);
        } catch (EOFException e) {
            // Do nothing.
        } finally {
            // The reset runs on success, failure and exceptions alike, so the next candidate sees
            // the same bytes.
            input.resetPeekPosition();
        }

        return false;
    }
}
