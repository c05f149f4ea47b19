/*
 * Tests ComponentViewController, built with a content view and a ReactContext that records JS
 * calls. Lifecycle and button calls must reach JS as named events that carry componentId "comp1".
 * The controller's layout must hold the content view and take its margins from the parent.
 */
package app.navigation.components;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import com.facebook.react.bridge.*;
import com.welrarel.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentViewControllerTest {
    private final MainActivity activity = TestApp.start().activity;
    private final ReactContext react = new ReactContext(activity);
    private final View content = new View(activity);
    private final ComponentViewController controller = new ComponentViewController(activity, new S0.c_2(), "comp1",
            new X1.a_2(), new e_2(new p5.c_2("Home"), content), new s5.a_2(react), new ReactViewManagerProvider(), new l5.E_2());

    /**
     * Checks the event name at the given index and its componentId, then returns the requested key
     * so each assertion stays one line.
     */
    private String event(int index, String name, String key) {
        assertEquals(name, react.jsCalls.get(index).args[0]);
        WritableNativeMap map = (WritableNativeMap) react.jsCalls.get(index).args[1];
        assertEquals("comp1", map.getString("componentId"));
        return map.getString(key);
    }

    @Test
    public void lifecycleAndButtonEventsGoThroughTheEmitter() {
        controller.G();
        controller.F();
        // These three calls must produce four events, in this order: will-appear, did-appear,
        // did-disappear, and a button press with id "save".
        controller.K("save");
        assertEquals("Home", event(0, "RNN.ComponentWillAppear", "componentName"));
        assertEquals("Component", event(1, "RNN.ComponentDidAppear", "componentType"));
        assertEquals("Home", event(2, "RNN.ComponentDidDisappear", "componentName"));
        assertEquals("save", event(3, "RNN.NavigationButtonPressed", "buttonId"));
    }

    @Test
    public void layoutHoldsTheComponentViewAndTakesTheParentInsets() {
        // The layout from i() is also stored in q, and it must become the content view's parent.
        ViewGroup layout = controller.q = controller.i();
        assertSame(layout, content.getParent());
        // Placing the layout in a FrameLayout gives it margin layout parameters that the insets
        // can be written to.
        new FrameLayout(activity).addView(layout);
        controller.r = new F5.b_2(activity, "parent") {
            public ViewGroup i() { return null; }
            // The parent reports 30 from V and 20 from U.
            @Override public int V(N5.j_2 child) { return 30; }
            @Override public int U(N5.j_2 child) { return 20; }
        };
        controller.h();
        controller.f();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // The top margin is the parent's 30 plus E6.i.s(activity), while the bottom margin takes
        // the parent's 20 alone.
        assertEquals(30 + E6.i.s(activity), params.topMargin);
        assertEquals(20, params.bottomMargin);
    }
}
