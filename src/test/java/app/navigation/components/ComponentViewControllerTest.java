package app.navigation.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.e_2;
import androidx.fragment.app.w_2;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentViewControllerTest {
    private w_2 activity;
    private ReactContext react;
    private View content;
    private ComponentViewController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(w_2.class).setup().get();
        react = new ReactContext(activity);
        content = new View(activity);
        controller = new ComponentViewController(activity, new S0.c_2(), "comp1", new X1.a_2(),
                new e_2(new p5.c_2("Home"), content), new s5.a_2(react), new ReactViewManagerProvider(), new l5.E_2());
    }

    private WritableNativeMap event(int index, String name) {
        assertEquals(name, react.jsCalls.get(index).args[0]);
        WritableNativeMap map = (WritableNativeMap) react.jsCalls.get(index).args[1];
        assertEquals("comp1", map.getString("componentId"));
        return map;
    }

    @Test
    public void lifecycleAndButtonEventsGoThroughTheEmitter() {
        controller.G();
        controller.F();
        controller.K("save");
        assertEquals("Home", event(0, "RNN.ComponentWillAppear").getString("componentName"));
        assertEquals("Component", event(1, "RNN.ComponentDidAppear").getString("componentType"));
        assertEquals("Home", event(2, "RNN.ComponentDidDisappear").getString("componentName"));
        assertEquals("save", event(3, "RNN.NavigationButtonPressed").getString("buttonId"));
        assertEquals("Home", controller.o());
    }

    @Test
    public void layoutHoldsTheComponentViewAndTakesTheParentInsets() {
        ViewGroup layout = controller.i();
        assertSame(layout, content.getParent());
        new FrameLayout(activity).addView(layout);
        controller.q = layout;
        controller.r = new F5.b_2(activity, "parent") {
            @Override
            public ViewGroup i() {
                return null;
            }

            @Override
            public int V(N5.j_2 child) {
                return 30;
            }

            @Override
            public int U(N5.j_2 child) {
                return 20;
            }
        };
        controller.h();
        controller.f();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        assertEquals(30 + E6.i.s(activity), params.topMargin);
        assertEquals(20, params.bottomMargin);
    }
}
