/*
 * Hosts one component view inside a layout it builds and reports its lifecycle and navigation
 * button presses through the event emitter. It also keeps the view's margins in step with insets.
 * Each event map carries the componentId from the inherited field o, and lifecycle maps add the
 * name read from component.h and the fixed type "Component". G sends WillAppear before calling
 * super.G and DidAppear after it, while F calls super.F first and only then sends DidDisappear.
 * The margin methods act only once the view field q is set and its params support margins.
 */
package app.navigation.components;

import E6.i;

import L.N_2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.e_2;
import androidx.fragment.app.w_2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import l5.E_2;

public final class ComponentViewController extends y5.a_2 {
    /**
     * Supplies both the hosted view through i_2, which is added in i, and the name source through
     * h.
     */
    public final e_2 component;
    public final s5.a_2 eventEmitter;
    public final ReactViewManagerProvider layoutHelper;

    public ComponentViewController(Activity activity, S0.c_2 parentController, String componentId, X1.a_2 dialogWindowHolder, e_2 component, s5.a_2 eventEmitter, ReactViewManagerProvider layoutHelper, E_2 transitionState) {
        super(activity, parentController, componentId, dialogWindowHolder, transitionState);
        this.component = component;
        this.eventEmitter = eventEmitter;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public final void F() {
        super.F();
        // The name is read at event time rather than cached in this class.
        String componentName = (String) ((p5.c_2) this.component.h).b();
        s5.a_2 emitter = this.eventEmitter;
        String componentId = this.o;
        WritableMap map = Arguments.createMap();
        map.putString("componentId", componentId);
        map.putString("componentName", componentName);
        map.putString("componentType", "Component");
        emitter.a("RNN.ComponentDidDisappear", map);
    }

    @Override
    public final void G() {
        String componentName = (String) ((p5.c_2) this.component.h).b();
        s5.a_2 emitter = this.eventEmitter;
        String componentId = this.o;
        WritableMap map = Arguments.createMap();
        map.putString("componentId", componentId);
        map.putString("componentName", componentName);
        map.putString("componentType", "Component");
        emitter.a("RNN.ComponentWillAppear", map);
        // The superclass work runs between the two events, so listeners see WillAppear before it
        // and DidAppear after it; the name is read again for the later map.
        super.G();
        String appearedName = (String) ((p5.c_2) this.component.h).b();
        WritableMap map2 = Arguments.createMap();
        map2.putString("componentId", componentId);
        map2.putString("componentName", appearedName);
        map2.putString("componentType", "Component");
        emitter.a("RNN.ComponentDidAppear", map2);
    }

    @Override
    public final void K(String buttonId) {
        s5.a_2 emitter = this.eventEmitter;
        String componentId = this.o;
        // Button events carry the buttonId, but no componentName or componentType.
        WritableMap map = Arguments.createMap();
        map.putString("componentId", componentId);
        map.putString("buttonId", buttonId);
        emitter.a("RNN.NavigationButtonPressed", map);
    }

    @Override
    public final Activity m() {
        return (w_2) this.n;
    }

    @Override
    public final String o() {
        return (String) ((p5.c_2) this.component.h).b();
    }

    @Override
    public final void f() {
        View view = this.q;
        if (view != null) {
            // The bottom margin tracks n(); it is written, and a layout requested, only when it
            // differs, so repeated calls with an unchanged value do nothing.
            int bottomInset = n();
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (params != null && params.bottomMargin != bottomInset) {
                    params.bottomMargin = bottomInset;
                    view.requestLayout();
                }
            }
        }
    }

    @Override
    public final void h() {
        View view = this.q;
        if (view != null) {
            // When m.l.d.g() returns true, the i.s value is dropped and only the parent's share
            // counts.
            int systemBarInsetTop = m.l.d.g() ? 0 : i.s((w_2) this.n);
            F5.b_2 parent = this.r;
            // Example: a parent V(this) of 56 plus 24 from i.s gives a top margin of 80; with no
            // parent, only the i.s value is used.
            int topMargin = (parent != null ? parent.V(this) : 0) + systemBarInsetTop;
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (params != null && params.topMargin != topMargin) {
                    params.topMargin = topMargin;
                    view.requestLayout();
                }
            }
        }
    }

    @Override
    public final ViewGroup i() {
        // A new layout is built on each call, and its inset listener, ViewDelegate(0), returns
        // insets unchanged.
        CoordinatorLayout layout = new P5.a_2((w_2) this.n, null);
        layout.setFitsSystemWindows(true);
        ViewDelegate listener = new ViewDelegate(0);
        N_2.u(layout, listener);
        // The component view fills the layout in both directions.
        layout.addView((View) this.component.i_2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return layout;
    }
}
