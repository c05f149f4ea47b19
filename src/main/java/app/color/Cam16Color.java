/*
 * Converts between packed ARGB ints and CAM16 appearance attributes. fromArgb takes an sRGB color
 * through linearization, a matrix to XYZ, a second matrix to cone responses, per-channel
 * adaptation by the viewing conditions' rgbD, and fl-scaled compression. From the resulting
 * opponent signals it derives hue, lightness, chroma and the a/b axes. fromJch skips the color
 * math and derives only the axes and the stored brightness from the given lightness, chroma and
 * hue. toArgb runs the fromArgb steps in reverse with caller-supplied conditions and hands the
 * resulting XYZ to D.a_2.c for the final int.
 */
package app.color;

import android.graphics.Color;

public final class Cam16Color {
    public final float chroma;
    /**
     * Degrees in [0, 360) when produced by fromArgb; fromJch stores whatever it is given, and
     * toArgb only uses its sine and cosine.
     */
    public final float hue;
    public final float lightness;
    /**
     * Not derived from the conditions; both factories set it to 1.7·J/(1 + 0.007·J), so lightness
     * 50 gives 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * Cartesian form of log-compressed colorfulness at the stored hue angle; chroma 0 makes both
     * axes 0.
     */
    public final float axisA;
    public final float axisB;

    /**
     * Argument order is hue, chroma, lightness, brightness, which is not the field declaration
     * order; both factories depend on it, and no value is checked.
     */
    public Cam16Color(float hue, float chroma, float lightness, float brightness, float axisA, float axisB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.axisA = axisA;
        this.axisB = axisB;
    }

    /**
     * Always uses ViewingConditions.DEFAULT; toArgb instead takes its conditions as an argument.
     */
    public static Cam16Color fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // The matrix products below work on these linearized channels, not on the raw 0 to 255
        // values.
        float lr = ColorMath.linearized(Color.red(argb));
        float lg = ColorMath.linearized(Color.green(argb));
        float lb = ColorMath.linearized(Color.blue(argb));
        // Linear RGB to XYZ
        float[][] rgbToXyz = ColorMath.SRGB_TO_XYZ;
        float x = rgbToXyz[0][0] * lr + rgbToXyz[0][1] * lg + rgbToXyz[0][2] * lb;
        float y = rgbToXyz[1][0] * lr + rgbToXyz[1][1] * lg + rgbToXyz[1][2] * lb;
        float z = rgbToXyz[2][0] * lr + rgbToXyz[2][1] * lg + rgbToXyz[2][2] * lb;
        // XYZ to cone responses
        float[][] xyzToCone = ColorMath.XYZ_TO_CAM16RGB;
        float rT = xyzToCone[0][0] * x + xyzToCone[0][1] * y + xyzToCone[0][2] * z;
        float gT = xyzToCone[1][0] * x + xyzToCone[1][1] * y + xyzToCone[1][2] * z;
        float bT = xyzToCone[2][0] * x + xyzToCone[2][1] * y + xyzToCone[2][2] * z;
        // Each cone response is scaled by the conditions' rgbD factor; toArgb divides by the same
        // entries to undo it.
        float[] rgbD = conditions.rgbD;
        float rC = rgbD[0] * rT;
        float gC = rgbD[1] * gT;
        float bC = rgbD[2] * bT;
        float fl = conditions.fl;
        // Compression works on the magnitude only, and the next lines restore each sign, so
        // negative cone responses keep their direction; a zero response stays 0.
        float linToNonlinR = (float) Math.pow(Math.abs(rC) * fl / 100.0, 0.42);
        float linToNonlinG = (float) Math.pow(Math.abs(gC) * fl / 100.0, 0.42);
        float linToNonlinB = (float) Math.pow(Math.abs(bC) * fl / 100.0, 0.42);
        // The response approaches ±400 as the compressed value grows; a compressed value of 27.13
        // gives exactly 200.
        float nonlinearResponseR = Math.signum(rC) * 400.0F * linToNonlinR / (linToNonlinR + 27.13F);
        float nonlinearResponseG = Math.signum(gC) * 400.0F * linToNonlinG / (linToNonlinG + 27.13F);
        float nonlinearResponseB = Math.signum(bC) * 400.0F * linToNonlinB / (linToNonlinB + 27.13F);
        // Equal responses v, v, v give a = (11v − 12v + v)/11 = 0 and b = (v + v − 2v)/9 = 0, so
        // grays have no hue direction.
        float opponentA = (float) (nonlinearResponseG * -12.0 + nonlinearResponseR * 11.0 + nonlinearResponseB) / 11.0F;
        float opponentB = (float) (nonlinearResponseR + nonlinearResponseG - nonlinearResponseB * 2.0) / 9.0F;
        float green20 = nonlinearResponseG * 20.0F;
        float u = (21.0F * nonlinearResponseB + (nonlinearResponseR * 20.0F + green20)) / 20.0F;
        float p2 = (nonlinearResponseR * 40.0F + green20 + nonlinearResponseB) / 20.0F;
        // atan2 yields −180 to 180 degrees, so a negative angle is wrapped, e.g. −90 becomes 270;
        // grays with a = b = 0 get hue 0.
        float hue = (float) Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // Lightness is the achromatic signal relative to the white response aw, raised to c·z and
        // scaled by 100; p2·nbb equal to aw gives exactly 100.
        float lightness = (float) Math.pow(p2 * conditions.nbb / conditions.aw, conditions.z * conditions.c) * 100.0F;
        // t combines hue eccentricity, the surround factors nc and ncb, and the a/b magnitude over
        // u + 0.305; grays have zero magnitude, so t, alpha and chroma all come out 0.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(opponentB * opponentB + opponentA * opponentA) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma grows with the square root of lightness: at lightness 25 it is half of alpha.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        // Colorfulness flRoot·C is log-compressed; 43.85965 is 1/0.0228, so small values map
        // almost unchanged.
        float mstar = (float) Math.log(conditions.flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float axisA = mstar * (float) Math.cos(hueRadians);
        float axisB = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), axisA, axisB);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Only flRoot is read from the default conditions; the given values are stored without
        // range checks or hue wrapping.
        float colorfulness = conditions.flRoot * chroma;
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float axisA = mstar * (float) Math.cos(hueRadians);
        float axisB = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), axisA, axisB);
    }

    public final int toArgb(ViewingConditions conditions) {
        // Zero chroma or lightness short-circuits to alpha 0, which also avoids dividing by
        // sqrt(0) when lightness is 0.
        float alpha = (this.chroma == 0.0F || this.lightness == 0.0F) ? 0.0F : this.chroma / (float) Math.sqrt(this.lightness / 100.0);
        // Reverses alpha = k·t^0.9 from fromArgb by dividing out the same k and raising to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100·(A/aw)^(c·z) to recover the achromatic response A.
        float ac = conditions.aw * (float) Math.pow(this.lightness / 100.0, 1.0 / conditions.c / conditions.z);
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves for the length of the a/b vector at this hue; with t = 0 gamma is 0, so both
        // opponent signals vanish.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float opponentA = hCos * gamma;
        float opponentB = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // A fixed linear combination recovers the three compressed responses from the achromatic
        // and opponent signals.
        float rA = (288.0F * opponentB + (451.0F * opponentA + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * opponentA - 261.0F * opponentB) / 1403.0F;
        float bA = (p2Scaled - opponentA * 220.0F - opponentB * 6300.0F) / 1403.0F;
        // Inverts the 400·x/(x + 27.13) compression; max keeps the base from going negative when a
        // magnitude exceeds 400, and 2.380952 is 1/0.42.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signR = Math.signum(rA);
        float flInverse = 100.0F / conditions.fl;
        float rC = signR * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD undoes the adaptation that fromArgb applies by multiplying.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // Cone responses back to XYZ
        float[][] coneToXyz = ColorMath.CAM16RGB_TO_XYZ;
        float x = coneToXyz[0][0] * rF + coneToXyz[0][1] * gF + coneToXyz[0][2] * bF;
        float y = coneToXyz[1][0] * rF + coneToXyz[1][1] * gF + coneToXyz[1][2] * bF;
        float z = coneToXyz[2][0] * rF + coneToXyz[2][1] * gF + coneToXyz[2][2] * bF;
        // The int color comes from D.a_2.c applied to the reconstructed XYZ.
        return D.a_2.c(x, y, z);
    }
}
