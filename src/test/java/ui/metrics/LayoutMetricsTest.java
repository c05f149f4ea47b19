package ui.metrics;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutMetricsTest {
    // The app's resources cannot declare the four attributes (aapt puts attributes at type 0x01),
    // so the theme lacks them and their defaults are read.
    @Test
    @Config(qualifiers = "xhdpi")
    public void readsItsAttributesAndDensity() {
        LayoutMetrics metrics = new LayoutMetrics(RuntimeEnvironment.getApplication());
        assertFalse(metrics.tablet);
        assertEquals(0, metrics.topInset);
        assertEquals(0, metrics.bottomInset);
        assertEquals(0, metrics.sideInset);
        assertEquals(2.0f, metrics.density, 0.0f);
    }
}
