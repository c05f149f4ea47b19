// Stand-in for a colour utility under a generated name: CIE XYZ (D65, Y 0..100) to opaque sRGB ARGB.
package D;

public final class a_2 {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2409699419, -1.5373831776, -0.4986107603},
            {-0.9692436363, 1.8759675015, 0.0415550574},
            {0.0556300797, -0.2039769589, 1.0569715142}};

    private a_2() {
    }

    public static int c(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double[] row = XYZ_TO_SRGB[i];
            double linear = Math.min(1.0, Math.max(0.0, (row[0] * x + row[1] * y + row[2] * z) / 100.0));
            double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
            argb |= (int) Math.round(encoded * 255.0) << (16 - 8 * i);
        }
        return argb;
    }
}
