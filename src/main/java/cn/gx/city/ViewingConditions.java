/*
 * Computes and holds fixed viewing-condition parameters for color appearance math from a white
 * point, adapting luminance, background L*, a surround factor and a discounting flag. create
 * derives every value once and the private constructor keeps them in final fields that the getters
 * return. DEFAULT uses ColorMath's default white point, a luminance derived from L* 50, background
 * L* 50 and surround factor 2.0.
 */
package cn.gx.city;

public final class ViewingConditions {

    /**
     * With surroundFactor 2.0, create gets surroundValue 1.0 and takes the upper branch with
     * interpolation fraction 1.0.
     */
    public static final ViewingConditions DEFAULT = create(ColorMath.defaultWhitePoint(),
            (float) (((double) ColorMath.lstarToY(50.0f) * 63.66197723675813d) / 100.0d),
            50.0f, 2.0f, false);

    private final float backgroundRatio;
    private final float brightness;
    private final float nbb;
    private final float ncb;
    private final float impact;
    private final float surround;
    private final float[] rgbFactors;
    private final float fl;
    private final float flRoot;
    private final float z;

    /**
     * Argument order maps to background ratio, white achromatic response, nbb, ncb, impact,
     * surround, per-channel factors, fl, fl's fourth root and z.
     */
    private ViewingConditions(final float b, final float c, final float d, final float e, final float f,
                              final float g, final float[] array, final float h, final float i,
                              final float j) {
        this.backgroundRatio = b;
        this.brightness = c;
        this.nbb = d;
        this.ncb = e;
        this.impact = f;
        this.surround = g;
        this.rgbFactors = array;
        this.fl = h;
        this.flRoot = i;
        this.z = j;
    }

    public static ViewingConditions create(final float[] whitePoint, final float adaptingLuminance,
                                           final float backgroundLstar, final float surroundFactor,
                                           final boolean discountingIlluminant) {
        // Each row of TRANSFORM dotted with the white point gives that channel's response to
        // white; the three sums feed rgbFactors and the adapted values.
        final float[][] matrix = ColorMatrices.TRANSFORM;
        final float whiteX = whitePoint[0];
        final float redFromX = matrix[0][0] * whiteX;
        final float whiteY = whitePoint[1];
        final float redFromXY = redFromX + whiteY * matrix[0][1];
        final float whiteZ = whitePoint[2];
        final float redWhite = redFromXY + whiteZ * matrix[0][2];
        final float greenFromX = whiteX * matrix[1][0];
        final float greenFromY = whiteY * matrix[1][1];
        final float greenWhite = greenFromX + greenFromY + whiteZ * matrix[1][2];
        final float blueFromX = matrix[2][0] * whiteX;
        final float blueFromY = whiteY * matrix[2][1];
        final float blueWhite = blueFromX + blueFromY + whiteZ * matrix[2][2];
        // Maps surroundFactor 0 to 0.8 and 2 to 1.0.
        final float surroundValue = 0.8f + surroundFactor / 10.0f;
        float impactValue;
        // At or above 0.9 impact moves between 0.59 and 0.69, below it between 0.525 and 0.59;
        // surroundFactor 0 gives fraction 0 at the 0.525 end.
        if (surroundValue >= 0.9) {
            impactValue = MathUtils.lerp(0.59f, 0.69f, (surroundValue - 0.9f) * 10.0f);
        } else {
            impactValue = MathUtils.lerp(0.525f, 0.59f, (surroundValue - 0.8f) * 10.0f);
        }
        float degree;
        if (discountingIlluminant) {
            degree = 1.0f;
        } else {
            // Grows with adapting luminance and is scaled by surroundValue, so it can exceed 1
            // before the clamp.
            degree = surroundValue * (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f);
        }
        // Clamp the degree of adaptation to [0, 1]
        clamp:
        {
            if (degree > 1.0) {
                degree = 1.0f;
            } else {
                // A NaN degree fails both comparisons and ends up as 0.
                if (degree >= 0.0) {
                    break clamp;
                }
                degree = 0.0f;
            }
        }
        // Each factor is degree times 100 over the channel's white response, plus 1 minus degree,
        // so degree 1 gives 100/white and degree 0 gives 1.0.
        final float[] rgbFactors = {100.0f / redWhite * degree + 1.0f - degree, 100.0f / greenWhite * degree + 1.0f - degree,
                100.0f / blueWhite * degree + 1.0f - degree};
        // With adapting luminance 0, k and k4 are 1 and the complement is 0, so fl becomes 0 and
        // every adapted value below is 0.
        final float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        final float k4 = k * k * k * k;
        final float k4Complement = 1.0f - k4;
        final float flValue = 0.1f * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;
        // When the background's Y equals the white Y, ratio is 1, which gives z 2.48 and nbb
        // 0.725.
        final float ratio = ColorMath.lstarToY(backgroundLstar) / whitePoint[1];
        final float zValue = (float) Math.sqrt(ratio) + 1.48f;
        final float nbbValue = 0.725f / (float) Math.pow(ratio, 0.2d);
        final float[] adapted = new float[3];
        final double redInput = rgbFactors[0] * flValue * redWhite / 100.0d;
        adapted[0] = (float) Math.pow(redInput, 0.42d);
        final double greenInput = rgbFactors[1] * flValue * greenWhite / 100.0d;
        adapted[1] = (float) Math.pow(greenInput, 0.42d);
        final double blueInput = rgbFactors[2] * flValue * blueWhite / 100.0d;
        adapted[2] = (float) Math.pow(blueInput, 0.42d);
        // Each adapted channel is compressed as x*400/(x+27.13), then weighted red 2, green 1 and
        // blue 0.05 and scaled by nbb.
        final double achromaticWhite = (adapted[0] * 400.0f / (adapted[0] + 27.13f) * 2.0f + (adapted[1] * 400.0f / (adapted[1] + 27.13f)) + (0.05f * (adapted[2] * 400.0f / (adapted[2] + 27.13f)))) * nbbValue;
        // ncb is always set equal to nbb.
        final float ncbValue = nbbValue;
        return new ViewingConditions(ratio, (float) achromaticWhite, ncbValue, ncbValue, impactValue, surroundValue, rgbFactors, flValue, (float) Math.pow(flValue, 0.25d), zValue);
    }

    public float getBrightness() {
        // Holds the achromatic response of the white point computed in create.
        return this.brightness;
    }

    public float getImpact() {
        return this.impact;
    }

    public float getFl() {
        return this.fl;
    }

    public float getFlRoot() {
        return this.flRoot;
    }

    public float getBackgroundRatio() {
        return this.backgroundRatio;
    }

    public float getNbb() {
        return this.nbb;
    }

    public float getSurround() {
        return this.surround;
    }

    public float getNcb() {
        return this.ncb;
    }

    /**
     * Returns the internal array itself, so a caller that writes to it changes this instance.
     */
    public float[] getRgbFactors() {
        return this.rgbFactors;
    }

    public float getZ() {
        return this.z;
    }
}
