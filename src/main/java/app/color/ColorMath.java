package app.color;

/**
 * The CAM16 and sRGB matrices and the sRGB linearisation that Cam16Color works with.
 */
public final class ColorMath {
    /** XYZ to CAM16 cone responses (the CAT16 matrix). */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    /** Cone responses back to XYZ, the inverse of XYZ_TO_CAM16RGB. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678F, -1.0112546F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /** Linear sRGB (0..100) to XYZ under D65. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41239080F, 0.35758434F, 0.18048079F},
            {0.21263901F, 0.71516868F, 0.07219232F},
            {0.01933082F, 0.11919478F, 0.95053215F}};

    private ColorMath() {
    }

    /** An 8-bit sRGB component as a linear value from 0 to 100. */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        if (normalized <= 0.04045F) {
            return normalized / 12.92F * 100.0F;
        }
        return (float) Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0F;
    }
}
