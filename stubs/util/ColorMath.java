// Stand-in for the colour-appearance helpers util.ViewingConditions uses (androidx keeps its own package-private):
// the CIE D65 white point, L* to Y, the XYZ to cone-response (CAM16) matrix and linear interpolation.
package util;

public final class ColorMath {
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    public static final float[][] XYZ_TO_CONE_MATRIX = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    public static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
