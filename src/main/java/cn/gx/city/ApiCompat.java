/*
 * Groups thin static wrappers around framework calls that exist only from certain Android API
 * levels, with one nested holder class per level marked with @RequiresApi. Callers must check the
 * device's SDK level before touching a holder. Each method forwards its arguments unchanged and
 * returns or throws whatever the framework call does, and no state is kept anywhere.
 */
package cn.gx.city;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ApiCompat {

    // Holders are reached only through their static methods; the private constructor stops
    // instances.
    @RequiresApi(15)
    public static class Api15Impl {
        private Api15Impl() {
        }

        /**
         * Kept as a separate, non-inlined method so the newer-API reference stays inside this
         * class instead of being copied into callers that also run on older devices.
         */
        @DoNotInline
        public static void getValueForDensity(@NonNull Resources resources, int i, int i2, @NonNull TypedValue typedValue, boolean z) {
            // Fills typedValue for resource id i at density i2, resolving references when z is
            // true.
            resources.getValueForDensity(i, i2, typedValue, z);
        }
    }

    @RequiresApi(18)
    public static class Api18Impl {
        private Api18Impl() {
        }

        @DoNotInline
        public static void setAutoCancel(@NonNull ObjectAnimator objectAnimator, boolean z) {
            // With z true, starting this animator cancels any running ObjectAnimator that has the
            // same target and properties.
            objectAnimator.setAutoCancel(z);
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {
        private Api21Impl() {
        }

        @NonNull
        @DoNotInline
        public static Drawable createFromXmlInner(@NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
            // Parsing errors come back as IOException or XmlPullParserException, and theme may be
            // null to inflate without theme attributes.
            return Drawable.createFromXmlInner(resources, xmlPullParser, attributeSet, theme);
        }

        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray typedArray) {
            // Returns the bitmask of configuration changes that can alter the values in this
            // TypedArray.
            return typedArray.getChangingConfigurations();
        }

        @DoNotInline
        public static void inflate(@NonNull Drawable drawable, @NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
            // Inflates the given drawable in place from the parser's current element instead of
            // creating a new one.
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }
    }

    // The outer class only namespaces the holders and is never instantiated.
    private ApiCompat() {
    }
}
