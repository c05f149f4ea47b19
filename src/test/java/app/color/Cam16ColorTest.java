/*
 * Checks Cam16Color's conversions. fromArgb must give known hue, chroma and lightness values, and
 * fromJch must rebuild the axes and brightness that fromArgb computed. toArgb must return the
 * exact starting colour under ViewingConditions.DEFAULT.
 */
package app.color;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cam16ColorTest {
    @Test
    public void fromArgbGivesHueChromaAndLightness() {
        Cam16Color red = Cam16Color.fromArgb(0xFFFF0000);
        assertEquals(27.4, red.hue, 0.5);
        assertEquals(113.4, red.chroma, 0.5);
        assertEquals(46.4, red.lightness, 0.5);
        // At the extremes, white reaches lightness 100 within 0.01, and black must give exactly
        // zero lightness and chroma because the tolerance is 0.0.
        assertEquals(100.0, Cam16Color.fromArgb(0xFFFFFFFF).lightness, 0.01);
        assertEquals(0.0, Cam16Color.fromArgb(0xFF000000).lightness, 0.0);
        assertEquals(0.0, Cam16Color.fromArgb(0xFF000000).chroma, 0.0);
        // Mid grey only has to stay under chroma 3, not reach zero, which leaves room for the
        // small residual a neutral colour can keep.
        assertTrue(Cam16Color.fromArgb(0xFF808080).chroma < 3.0);
    }

    @Test
    public void fromJchGivesTheAxesOfFromArgb() {
        Cam16Color cam = Cam16Color.fromArgb(0xFF3366CC);
        Cam16Color jch = Cam16Color.fromJch(cam.lightness, cam.chroma, cam.hue);
        assertEquals(cam.axisA, jch.axisA, 0.001);
        assertEquals(cam.axisB, jch.axisB, 0.001);
        assertEquals(cam.brightness, jch.brightness, 0.001);
    }

    @Test
    public void toArgbGivesBackTheArgb() {
        // Each colour is compared as a hex string, so a failure shows both colours readably, and
        // the round trip must be exact with no rounding slack.
        for (int argb : new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF3366CC, 0xFFFFFFFF, 0xFF000000, 0xFF7F7F7F}) {
            assertEquals(Integer.toHexString(argb), Integer.toHexString(Cam16Color.fromArgb(argb).toArgb(ViewingConditions.DEFAULT)));
        }
    }
}
