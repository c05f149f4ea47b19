/*
 * Checks that NativeYogaNode.finalize hands its handle to YogaNative at most once, and never hands
 * over a zero handle.
 */
package app.yoga;

import static org.junit.Assert.*;

import com.facebook.yoga.YogaNative;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeYogaNodeTest {
    @Test
    public void finalizeReleasesTheNativeNodeOnce() throws Throwable {
        // released is static and shared, so it is cleared to count only this test's releases.
        YogaNative.released.clear();
        NativeYogaNode node = new NativeYogaNode(42L);
        node.finalize();
        node.finalize();
        new NativeYogaNode(0L).finalize();
        assertEquals(Collections.singletonList(42L), YogaNative.released);
    }
}
