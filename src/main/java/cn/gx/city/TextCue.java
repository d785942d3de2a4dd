/*
 * Describes one cue: its content, either styled text or a bitmap as checked in the private
 * constructor, plus placement, text size, window color, vertical type and shear. Every
 * constructor, including the deprecated public ones, ends in that private constructor. It applies
 * the text/bitmap check and stores text in an immutable form. Builder holds the same fields with
 * numeric ones starting at UNSET_FLOAT or UNSET_INT, and build() feeds them to that constructor.
 * buildUpon() seeds a builder from an existing cue so a changed copy can be made.
 */
package cn.gx.city;

import androidx.annotation.ColorInt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TextCue {

    /**
     * Source-only marker annotations with no members. They record which constant group an int
     * field or parameter uses, and nothing reads them at run time.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface LineType {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorType {
    }


    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextSizeType {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalType {
    }

    public static final int LINE_TYPE_NUMBER = 1;


    public static final int LINE_TYPE_FRACTION = 0;


    /**
     * Sentinel for unset float fields; it equals -Float.MAX_VALUE. Test for it with == rather than
     * against NaN or 0.
     */
    public static final float UNSET_FLOAT = -3.4028235E38F;


    /**
     * Sentinel for unset int fields. Integer.MIN_VALUE lies outside every constant group defined
     * here, since those all run from 0 to 2.
     */
    public static final int UNSET_INT = Integer.MIN_VALUE;


    public static final int TEXT_SIZE_TYPE_PX = 2;


    public static final int TEXT_SIZE_TYPE_FRACTION = 0;

    public static final int TEXT_SIZE_TYPE_FRACTION_IGNORE_PADDING = 1;

    public static final int ANCHOR_START = 0;

    public static final int ANCHOR_MIDDLE = 1;

    public static final int ANCHOR_END = 2;

    public static final int VERTICAL_RIGHT = 1;

    public static final int VERTICAL_LEFT = 2;

    /**
     * Shared cue with only text set. Its bitmap is null, so it passes the text-or-bitmap check.
     */
    public static final TextCue EMPTY = new TextCue.Builder().setText("").build();

    /**
     * Null only for bitmap cues; otherwise it is a String or a SpannedString. Later changes to a
     * mutable sequence the caller passed do not show up here.
     */
    @Nullable
    public final CharSequence text;

    @Nullable
    public final Layout.Alignment textAlignment;

    @Nullable
    public final Layout.Alignment multiRowAlignment;

    @Nullable
    public final Bitmap bitmap;

    /**
     * Read together with lineType and lineAnchor; it is UNSET_FLOAT when no line was given.
     */
    public final float line;

    @LineType
    public final int lineType;

    @AnchorType
    public final int lineAnchor;

    public final float position;

    @AnchorType
    public final int positionAnchor;

    public final float size;

    public final float bitmapHeight;

    /**
     * windowColor always carries a value, black by default, so readers must check this flag before
     * using it.
     */
    public final boolean windowColorSet;

    @ColorInt
    public final int windowColor;

    @TextSizeType
    public final int textSizeType;

    public final float textSize;

    @VerticalType
    public final int verticalType;

    /**
     * Defaults to 0 rather than UNSET_FLOAT. The deprecated constructors pass 0, and the builder
     * leaves the field at Java's default.
     */
    public final float shearDegrees;

    private TextCue(
            @Nullable CharSequence text,
            @Nullable Layout.Alignment textAlignment,
            @Nullable Layout.Alignment multiRowAlignment,
            @Nullable Bitmap bitmap,
            float line,
            @LineType int lineType,
            @AnchorType int lineAnchor,
            float position,
            @AnchorType int positionAnchor,
            @TextSizeType int textSizeType,
            float textSize,
            float size,
            float bitmapHeight,
            boolean windowColorSet,
            @ColorInt int windowColor,
            @VerticalType int verticalType,
            float shearDegrees) {
        // Exactly one of text and bitmap is accepted: null text needs a bitmap, and present text
        // needs a null bitmap.
        if (text == null) {
            Preconditions2.checkNotNull(bitmap);
        } else {
            Preconditions2.checkArgument(bitmap == null); // 不能同时设置文本和位图！
        }

        // Spanned text goes through SpannedString.valueOf, which keeps the spans in an immutable
        // object, and other sequences become a String. Example: a StringBuilder holding abc is
        // stored as the String abc, so appending to that builder later leaves the cue unchanged.
        if (text instanceof Spanned) {
            this.text = SpannedString.valueOf(text);
        } else if (text != null) {
            this.text = text.toString();
        } else {
            this.text = null;
        }

        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    /**
     * 创建一个 {@link Builder}，用于从此 {@code TextCue} 复制值。
     */
    public TextCue.Builder buildUpon() {
        // The cue is untouched; edits to the returned builder affect only cues built from it.
        return new TextCue.Builder(this);
    }

    /**
     * Text-only cue with every placement field unset. It forwards through the eight-argument
     * constructor with a null alignment, so text must be non-null.
     */
    @Deprecated
    public TextCue(CharSequence text) {
        this(
                text,
                /* textAlignment= */ null,
                UNSET_FLOAT,
                UNSET_INT,
                UNSET_INT,
                UNSET_FLOAT,
                UNSET_INT,
                UNSET_FLOAT);
    }

    /**
     * Sets both window color fields directly. Text size, bitmap height and vertical type stay
     * unset, and shear is 0.
     */
    @Deprecated
    public TextCue(
            CharSequence text,
            @Nullable Layout.Alignment textAlignment,
            float line,
            @LineType int lineType,
            @AnchorType int lineAnchor,
            float position,
            @AnchorType int positionAnchor,
            float size,
            boolean windowColorSet,
            int windowColor) {
        // bitmap is null on this path, so the check in the private constructor needs non-null
        // text.
        this(
                text,
                textAlignment,
                /* multiRowAlignment= */ null,
                /* bitmap= */ null,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                UNSET_INT,
                UNSET_FLOAT,
                size,
                UNSET_FLOAT,
                windowColorSet,
                windowColor,
                UNSET_INT,
                /* shearDegrees= */ 0);
    }

    /**
     * Differs from the overload above by taking textSizeType and textSize after size instead of
     * window color fields. Here windowColorSet is false with black stored.
     */
    @Deprecated
    public TextCue(
            CharSequence text,
            @Nullable Layout.Alignment textAlignment,
            float line,
            @LineType int lineType,
            @AnchorType int lineAnchor,
            float position,
            @AnchorType int positionAnchor,
            float size,
            @TextSizeType int textSizeType,
            float textSize) {
        this(
                text,
                textAlignment,
                /* multiRowAlignment= */ null,
                /* bitmap= */ null,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                textSizeType,
                textSize,
                size,
                UNSET_FLOAT,
                /* windowColorSet= */ false,
                Color.BLACK,
                UNSET_INT,
                /* shearDegrees= */ 0);
    }

    /**
     * Delegates to the ten-argument window-color overload with windowColorSet false, so text size
     * ends up unset.
     */
    @Deprecated
    public TextCue(
            CharSequence text,
            @Nullable Layout.Alignment textAlignment,
            float line,
            @LineType int lineType,
            @AnchorType int lineAnchor,
            float position,
            @AnchorType int positionAnchor,
            float size) {
        this(
                text,
                textAlignment,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                size,
                /* windowColorSet= */ false,
                Color.BLACK);
    }

    /**
     * {@link TextCue} 的构建器
     */
    public static final class Builder {
        @Nullable
        private CharSequence text;
        @Nullable
        private Bitmap bitmap;
        @Nullable
        private Layout.Alignment textAlignment;
        @Nullable
        private Layout.Alignment multiRowAlignment;
        private float line;
        @TextCue.LineType
        private int lineType;
        @TextCue.AnchorType
        private int lineAnchor;
        private float position;
        @TextCue.AnchorType
        private int positionAnchor;
        @TextCue.TextSizeType
        private int textSizeType;
        private float textSize;
        private float size;
        private float bitmapHeight;
        private boolean windowColorSet;
        @ColorInt
        private int windowColor;
        @TextCue.VerticalType
        private int verticalType;
        private float shearDegrees;

        /**
         * 创建新的构建器。
         */
        public Builder() {
            // Every numeric field starts at its UNSET sentinel. shearDegrees is not assigned and
            // keeps Java's default of 0.
            text = null;
            bitmap = null;
            textAlignment = null;
            multiRowAlignment = null;
            line = UNSET_FLOAT;
            lineType = UNSET_INT;
            lineAnchor = UNSET_INT;
            position = UNSET_FLOAT;
            positionAnchor = UNSET_INT;
            textSizeType = UNSET_INT;
            textSize = UNSET_FLOAT;
            size = UNSET_FLOAT;
            bitmapHeight = UNSET_FLOAT;
            windowColorSet = false;
            // Black is stored, but it counts as unset until setWindowColor raises the flag.
            windowColor = Color.BLACK;
            verticalType = UNSET_INT;
        }

        /**
         * Copies every field of the cue, shearDegrees included. Text is already a String or
         * SpannedString, and build() converts it again anyway.
         */
        private Builder(TextCue cue) {
            text = cue.text;
            bitmap = cue.bitmap;
            textAlignment = cue.textAlignment;
            multiRowAlignment = cue.multiRowAlignment;
            line = cue.line;
            lineType = cue.lineType;
            lineAnchor = cue.lineAnchor;
            position = cue.position;
            positionAnchor = cue.positionAnchor;
            textSizeType = cue.textSizeType;
            textSize = cue.textSize;
            size = cue.size;
            bitmapHeight = cue.bitmapHeight;
            windowColorSet = cue.windowColorSet;
            windowColor = cue.windowColor;
            verticalType = cue.verticalType;
            shearDegrees = cue.shearDegrees;
        }

        /**
         * @see TextCue#text
         */
        public TextCue.Builder setText(CharSequence text) {
            // Accepts null; the text-or-bitmap rule is applied only in build().
            this.text = text;
            return this;
        }

        /**
         * @see TextCue#bitmap
         */
        public TextCue.Builder setBitmap(Bitmap bitmap) {
            // A built cue may hold a bitmap only when text is null. Turning a text cue from
            // buildUpon() into a bitmap cue needs setText(null) as well.
            this.bitmap = bitmap;
            return this;
        }

        /**
         * @see TextCue#textAlignment
         */
        public TextCue.Builder setTextAlignment(@Nullable Layout.Alignment textAlignment) {
            this.textAlignment = textAlignment;
            return this;
        }

        /**
         * @see TextCue#multiRowAlignment
         */
        public TextCue.Builder setMultiRowAlignment(@Nullable Layout.Alignment multiRowAlignment) {
            this.multiRowAlignment = multiRowAlignment;
            return this;
        }

        /**
         * @see TextCue#line
         * @see TextCue#lineType
         */
        public TextCue.Builder setLine(float line, @TextCue.LineType int lineType) {
            // Set as a pair because the float is read according to lineType; setting one alone
            // would leave it paired with an unset or stale type.
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        /**
         * @see TextCue#lineAnchor
         */
        public TextCue.Builder setLineAnchor(@TextCue.AnchorType int lineAnchor) {
            this.lineAnchor = lineAnchor;
            return this;
        }

        /**
         * @see TextCue#position
         */
        public TextCue.Builder setPosition(float position) {
            this.position = position;
            return this;
        }

        /**
         * @see TextCue#positionAnchor
         */
        public TextCue.Builder setPositionAnchor(@TextCue.AnchorType int positionAnchor) {
            this.positionAnchor = positionAnchor;
            return this;
        }

        /**
         * @see TextCue#textSizeType
         * @see TextCue#textSize
         */
        public TextCue.Builder setTextSize(float textSize, @TextCue.TextSizeType int textSizeType) {
            // Same pairing as setLine: textSize is read according to textSizeType. The value comes
            // first and the type second, in the same order as setLine.
            this.textSize = textSize;
            this.textSizeType = textSizeType;
            return this;
        }

        /**
         * @see TextCue#size
         */
        public TextCue.Builder setSize(float size) {
            this.size = size;
            return this;
        }

        /**
         * @see TextCue#bitmapHeight
         */
        public TextCue.Builder setBitmapHeight(float bitmapHeight) {
            this.bitmapHeight = bitmapHeight;
            return this;
        }

        /**
         * @see TextCue#windowColor
         */
        public TextCue.Builder setWindowColor(@ColorInt int windowColor) {
            this.windowColor = windowColor;
            windowColorSet = true;
            return this;
        }

        /**
         * Clears the value that was previously set by {@link #setWindowColor}.
         */
        public TextCue.Builder clearWindowColor() {
            // Only the flag is reset; the stored color stays and still reaches build(). Example:
            // setWindowColor(Color.RED) then clearWindowColor() builds a cue with windowColor red
            // and windowColorSet false.
            windowColorSet = false;
            return this;
        }

        /**
         * @see TextCue#verticalType
         */
        public TextCue.Builder setVerticalType(@TextCue.VerticalType int verticalType) {
            this.verticalType = verticalType;
            return this;
        }

        /**
         * @see TextCue#shearDegrees
         */
        public TextCue.Builder setShearDegrees(float shearDegrees) {
            this.shearDegrees = shearDegrees;
            return this;
        }

        /**
         * @see TextCue#text
         */
        @Nullable
        public CharSequence getText() {
            // Returns current builder state, which may still be an UNSET sentinel or null.
            return text;
        }

        /**
         * @see TextCue#bitmap
         */
        @Nullable
        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * @see TextCue#textAlignment
         */
        @Nullable
        public Layout.Alignment getTextAlignment() {
            return textAlignment;
        }

        /**
         * @see TextCue#line
         */
        public float getLine() {
            return line;
        }

        /**
         * @see TextCue#lineType
         */
        @TextCue.LineType
        public int getLineType() {
            return lineType;
        }

        /**
         * @see TextCue#lineAnchor
         */
        @TextCue.AnchorType
        public int getLineAnchor() {
            return lineAnchor;
        }

        /**
         * @see TextCue#position
         */
        public float getPosition() {
            return position;
        }

        /**
         * @see TextCue#positionAnchor
         */
        @TextCue.AnchorType
        public int getPositionAnchor() {
            return positionAnchor;
        }

        /**
         * @see TextCue#textSizeType
         */
        @TextCue.TextSizeType
        public int getTextSizeType() {
            return textSizeType;
        }

        /**
         * @see TextCue#textSize
         */
        public float getTextSize() {
            return textSize;
        }

        /**
         * @see TextCue#size
         */
        public float getSize() {
            return size;
        }

        /**
         * @see TextCue#bitmapHeight
         */
        public float getBitmapHeight() {
            return bitmapHeight;
        }

        /**
         * @see TextCue#windowColor
         */
        @ColorInt
        public int getWindowColor() {
            return windowColor;
        }

        /**
         * @see TextCue#windowColorSet
         */
        public boolean isWindowColorSet() {
            return windowColorSet;
        }

        /**
         * @see TextCue#verticalType
         */
        @TextCue.VerticalType
        public int getVerticalType() {
            return verticalType;
        }

        /**
         * 构建并返回此构建器的当前状态作为一个 {@link TextCue}
         *
         * @return 当前状态作为一个 {@link TextCue}
         */
        public TextCue build() {
            // Each call makes a new cue from the current state and runs the text-or-bitmap check
            // and the text conversion. The builder is left unchanged and can be built again.
            return new TextCue(
                    text,
                    textAlignment,
                    multiRowAlignment,
                    bitmap,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    textSizeType,
                    textSize,
                    size,
                    bitmapHeight,
                    windowColorSet,
                    windowColor,
                    verticalType,
                    shearDegrees);
        }
    }
}
