package app.color;

/**
 * CAM16 viewing conditions. DEFAULT has the sRGB white, a background of L* 50, an
 * adapting luminance of 200/pi times that background's relative luminance, an average surround
 * and no discounting of the illuminant.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = defaults();

    /** Achromatic response of the white. */
    public final float aw;
    /** Background induction factor. */
    public final float nbb;
    /** Chromatic induction factor. */
    public final float ncb;
    /** Surround impact c. */
    public final float c;
    /** Chromatic surround induction Nc. */
    public final float nc;
    /** Background relative luminance n. */
    public final float n;
    /** Degree-of-adaptation factors per cone. */
    public final float[] rgbD;
    /** Luminance adaptation factor FL. */
    public final float fl;
    /** FL to the power 0.25. */
    public final float flRoot;
    /** Base exponent z. */
    public final float z;

    private ViewingConditions(float aw, float nbb, float ncb, float c, float nc, float n, float[] rgbD, float fl, float z) {
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.n = n;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = (float) Math.pow(fl, 0.25);
        this.z = z;
    }

    private static ViewingConditions defaults() {
        float[][] rgbToXyz = ColorMath.SRGB_TO_XYZ;
        float[][] xyzToCone = ColorMath.XYZ_TO_CAM16RGB;
        float[] white = new float[3];
        for (int row = 0; row < 3; row++) {
            white[row] = 100.0F * (rgbToXyz[row][0] + rgbToXyz[row][1] + rgbToXyz[row][2]);
        }
        // Relative luminance of L* 50
        double backgroundY = 100.0 * Math.pow(66.0 / 116.0, 3.0);
        double adaptingLuminance = 200.0 / Math.PI * backgroundY / 100.0;
        // Average surround: F = Nc = 1.0, c = 0.69
        float f = 1.0F;
        float c = 0.69F;
        double degree = Math.max(0.0, Math.min(1.0,
                f * (1.0 - Math.exp((-adaptingLuminance - 42.0) / 92.0) / 3.6)));
        double k4 = Math.pow(1.0 / (5.0 * adaptingLuminance + 1.0), 4.0);
        float fl = (float) (k4 * adaptingLuminance
                + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * adaptingLuminance));
        float n = (float) (backgroundY / white[1]);
        float z = 1.48F + (float) Math.sqrt(n);
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3];
        float[] rgbA = new float[3];
        for (int cone = 0; cone < 3; cone++) {
            float coneWhite = xyzToCone[cone][0] * white[0] + xyzToCone[cone][1] * white[1]
                    + xyzToCone[cone][2] * white[2];
            rgbD[cone] = (float) (degree * 100.0 / coneWhite + 1.0 - degree);
            double response = Math.pow(fl * rgbD[cone] * coneWhite / 100.0, 0.42);
            rgbA[cone] = (float) (400.0 * response / (response + 27.13));
        }
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        return new ViewingConditions(aw, nbb, nbb, c, f, n, rgbD, fl, z);
    }
}
