package cn.gx.city;

import com.google.android.exoplayer2.util.Assertions;

/**
 * ExoPlayer's argument and state checks under the name the subtitle classes call (TextCue,
 * CueTimeline); hands on to {@link Assertions}.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static <T> T checkStateNotNull(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
