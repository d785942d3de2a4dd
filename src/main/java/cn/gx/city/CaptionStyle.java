package cn.gx.city;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Specifies the style with which captions should be rendered.
 */
public final class CaptionStyle {

    /** Edge type value specifying no character edges. */
    public static final int EDGE_TYPE_NONE = 0;
    /** Edge type value specifying uniform character outlines. */
    public static final int EDGE_TYPE_OUTLINE = 1;
    /** Edge type value specifying drop shadowed character edges. */
    public static final int EDGE_TYPE_DROP_SHADOW = 2;
    /** Edge type value specifying raised bevel character edges. */
    public static final int EDGE_TYPE_RAISED = 3;
    /** Edge type value specifying depressed bevel character edges. */
    public static final int EDGE_TYPE_DEPRESSED = 4;

    /**
     * Source retention only: the allowed EDGE_TYPE values are checked at build time, not at
     * runtime.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface EdgeType {}

    /** Default captioning configuration. */
    public static final CaptionStyle DEFAULT = new CaptionStyle(Color.WHITE, Color.BLACK,
            Color.TRANSPARENT, EDGE_TYPE_NONE, Color.WHITE, null);

    public static final int DEFAULT_FLAG = 0x1;

    /** The preferred foreground color for captions. */
    public final int foregroundColor;

    /** The preferred background color for captions. */
    public final int backgroundColor;

    /** The preferred color for caption window decorations. */
    public final int windowColor;

    /**
     * The preferred type of caption edges.
     *
     * @see EdgeType
     */
    public final int edgeType;

    /** The preferred color for caption edges. */
    public final int edgeColor;

    /** The preferred typeface for captions. */
    @Nullable
    public final Typeface typeface;

    /** Creates a caption style with the specified options. */
    public CaptionStyle(
            int foregroundColor,
            int backgroundColor,
            int windowColor,
            @CaptionStyle.EdgeType int edgeType,
            int edgeColor,
            @Nullable Typeface typeface
    ) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    /**
     * Returns a {@code CaptionStyle} for the given {@link CaptioningManager.CaptionStyle}.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @SuppressWarnings("deprecation")
    public static CaptionStyle fromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // On API 21 and higher the modern path honours the has* flags. Below that, the legacy path
        // copies the raw fields.
        return SearchUtil.sdkVersion >= 21
                ? fromModernCaptionStyle(captionStyle)
                : fromLegacyCaptionStyle(captionStyle);
    }

    /** Creates an instance from a {@link CaptioningManager.CaptionStyle} (API level 19). */
    @SuppressWarnings({"deprecation", "NewApi"})
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private static CaptionStyle fromLegacyCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // The legacy style has no window color to read, so it is always transparent here.
        return new CaptionStyle(
                captionStyle.foregroundColor,
                captionStyle.backgroundColor,
                Color.TRANSPARENT,
                captionStyle.edgeType,
                captionStyle.edgeColor,
                captionStyle.getTypeface());
    }

    /** Creates an instance from a {@link CaptioningManager.CaptionStyle} (API level 21). */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private static CaptionStyle fromModernCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // Any property the user has not set falls back to DEFAULT; for example, an unset
        // foreground color becomes white. The typeface is passed through as-is and may be null.
        return new CaptionStyle(
                captionStyle.hasForegroundColor()
                        ? captionStyle.foregroundColor
                        : DEFAULT.foregroundColor,
                captionStyle.hasBackgroundColor()
                        ? captionStyle.backgroundColor
                        : DEFAULT.backgroundColor,
                captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor,
                captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType,
                captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor,
                captionStyle.getTypeface());
    }

}
