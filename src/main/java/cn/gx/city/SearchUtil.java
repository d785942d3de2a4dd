package cn.gx.city;

import com.google.android.exoplayer2.util.Util;

/**
 * ExoPlayer's Util members under the name the subtitle and caption classes call (CueTimeline,
 * CaptionStyle); hands on to {@link Util}.
 */
public final class SearchUtil {
    public static final int sdkVersion = Util.SDK_INT;

    private SearchUtil() {
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
    }
}
