/*
 * Runs DeferredBlock kind 2 against an R5.b_2 and checks that a j5.b_2 host is stored under a
 * fixed view tag only once the s0 list holds an entry. A later block naming a different parent
 * must move the same host there instead of making a new one.
 */
package app.storage;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CustomItemHostTest {
    @Test
    public void hostIsMadeOnceThenMovedToTheGivenParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        R5.b_2 tabs = new R5.b_2(activity);
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        new DeferredBlock(first, 2, activity).invoke(tabs);
        // While s0 is empty, the block makes no host and the tag stays null.
        assertNull(tabs.getTag(-1074110642));

        tabs.s0.add("tab");
        new DeferredBlock(first, 2, activity).invoke(tabs);
        j5.b_2 host = (j5.b_2) tabs.getTag(-1074110642);
        assertSame(first, host.getParent());
        assertTrue(tabs.externalCustomItemViewHost);
        // Attaching the host also sets externalCustomItemViewHost and drops the tabs object's
        // alpha to 0.
        assertEquals(0f, tabs.getAlpha(), 0f);
        new DeferredBlock(second, 2, activity).invoke(tabs);
        // The tag still holds the first host, so the second invoke reused it rather than building
        // another one.
        assertSame(host, tabs.getTag(-1074110642));
        assertSame(second, host.getParent());
        // An empty first parent shows that the host was detached before being added to the second
        // parent.
        assertEquals(0, first.getChildCount());
    }
}
