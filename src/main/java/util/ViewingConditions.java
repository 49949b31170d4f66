package util;

import androidx.annotation.NonNull;

/**
 * Holds factors derived once in create and never reassigned afterwards. The rgbD array is stored
 * and returned as is, so writes through getRgbD change this instance.
 */
public final class ViewingConditions {
    /**
     * Default viewing conditions.
     */
    @NonNull
    public static final ViewingConditions DEFAULT =
            ViewingConditions.create(
                    ColorMath.WHITE_POINT,
                    (float) ((200.0f / Math.PI * ColorMath.yFromLstar(50.0f) / 100.0f)),
                    50.0f,
                    2.0f,
                    false);
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float chroma;
    public final float nc;
    @NonNull
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    public ViewingConditions(
            float n, float aw, float nbb, float ncb, float c, float nc, @NonNull float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.chroma = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = fLRoot;
        this.z = z;
    }

    /**
     * Create ViewingConditions from a set of parameters.
     *
     * @param whitePoint            White point, measured in the XYZ color space.
     * @param adaptingLuminance     The luminance of the adapting field.
     * @param backgroundLstar       The lightness of the area surrounding the color, as L*.
     * @param surround              The surround level; mapped to a factor of 0.8 + surround / 10.
     * @param discountingIlluminant Whether the illuminant is fully discounted.
     */
    @NonNull
    public static ViewingConditions create(
            @NonNull float[] whitePoint,
            float adaptingLuminance,
            float backgroundLstar,
            float surround,
            boolean discountingIlluminant) {
        float[][] matrix = ColorMath.XYZ_TO_CONE_MATRIX;

        // Transform white in XYZ to 'cone'/'rgb' responses
        float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
        float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
        float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];

        // surround 0, 1 and 2 give f values of 0.8, 0.9 and 1.0.
        float f = 0.8f + surround / 10.0f;

        // c rises piecewise with f: 0.525 at 0.8, 0.59 at 0.9, and 0.69 at 1.0.
        float c = f >= 0.9
                ? ColorMath.lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f)
                : ColorMath.lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);

        float d = discountingIlluminant ? 1.0f : f * (1.0f - ((1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));
        // d is clamped to the range 0 to 1. When the illuminant is discounted, d is 1 and
        // adaptation is full.
        d = d > 1.0 ? 1.0f : d < 0.0 ? 0.0f : d;

        // Degree of adaptation per channel
        float rgbDr = (100.0f / rW) * d + 1.0f - d;
        float rgbDg = (100.0f / gW) * d + 1.0f - d;
        float rgbDb = (100.0f / bW) * d + 1.0f - d;
        @NonNull
        float[] rgbD = new float[]{rgbDr, rgbDg, rgbDb};

        // Luminance-level adaptation factor FL
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);

        float k4 = k * k * k * k; // Không dùng Math.pow

        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);

        // Background factors n and z
        float n = ColorMath.yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);

        // Induction factors derived from the background
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        // The chromatic induction factor is kept equal to the brightness factor.
        float ncb = nbb;

        float baseAr = (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42);
        float baseAg = (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42);
        float baseAb = (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42);

        // This saturates: a base of 0 gives 0, and larger bases approach 400.
        float arF = (400.0f * baseAr) / (baseAr + 27.13f);
        float agF = (400.0f * baseAg) / (baseAg + 27.13f);
        float abF = (400.0f * baseAb) / (baseAb + 27.13f);

        float aw = (2.0f * arF + agF + 0.05f * abF) * nbb;

        return new ViewingConditions(
                n, aw, nbb, ncb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /**
     * @return the achromatic response to the white point
     */
    public float getAw() {
        return aw;
    }

    /**
     * @return the surround exponent c
     */
    public float getChroma() {
        return chroma;
    }

    /**
     * @return Fl luminance-level adaptation factor
     */
    public float getFl() {
        return fl;
    }

    /**
     * @return Fl^0.25 luminance-level adaptation factor
     */
    public float getFlRoot() {
        return flRoot;
    }


    /**
     * @return relative background lightness to reference white
     */
    public float getN() {
        return n;
    }

    /**
     * @return background brightness induction factor
     */
    public float getNbb() {
        return nbb;
    }

    /**
     * @return surround factor
     */
    public float getNc() {
        return nc;
    }

    /**
     * @return chromatic brightness induction factor
     */
    public float getNcb() {
        return ncb;
    }

    /**
     * @return cone response adaptation to the whitepoint
     */
    @NonNull
    public float[] getRgbD() {
        return rgbD;
    }

    /**
     * @return base exponential nonlinearity
     */
    public float getZ() {
        return z;
    }
}
