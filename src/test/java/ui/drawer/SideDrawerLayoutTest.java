/*
 * Tests SideDrawerLayout, which puts a center panel and left and right side panels in a drawer and
 * reports drawer movement to them. Each test wires the layout by hand with recording panels. It
 * then checks that opening, back presses and slide offsets reach the right panel in the right
 * order, and that left wins over right when both are open. It also checks that side widths in dp,
 * enabled flags and the center's options are merged into the layout's options and into the options
 * passed up to the parent.
 */
package ui.drawer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import containers.ParentPanel;
import drawerview.*;
import drawerwidget.SlideLayoutParams;
import java.util.*;
import options.TransitionState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import params.*;
import registry.ChildRegistry;
import sideoptions.SideOptions;
import viewcontrollers.ListItem;

@RunWith(RobolectricTestRunner.class)
public class SideDrawerLayoutTest {
    /** Records its visibility calls. */
    static final class Panel extends ListItem {
        /**
         * Visibility callbacks in the order they arrive, for comparing with the expected
         * sequences.
         */
        final List<String> calls = new ArrayList<>();

        Panel(Activity activity) { super(activity, "p", new TransitionState()); }
        @Override public void onPanelShown() { calls.add("shown"); super.onPanelShown(); }
        @Override public void onPanelsChanged() { calls.add("changed"); }
        @Override public void onPanelHidden() { calls.add("hidden"); super.onPanelHidden(); }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SideDrawerLayout layout = new SideDrawerLayout(activity, new ChildRegistry(), "side", null, new TransitionState());
    private final Panel center = new Panel(activity);
    private final Panel left = new Panel(activity);
    private final Panel right = new Panel(activity);
    private final SideDrawer drawer;

    {
        // The presenter and the panels are assigned before getView is called, so the drawer view
        // is built with them in place; each panel's parent points back at the layout.
        layout.presenter = new DrawerPresenter();
        layout.centerPanel = center;
        layout.presenter.leftPanel = layout.leftPanel = left;
        layout.rightPanel = right;
        center.parent = left.parent = right.parent = layout;
        drawer = ((SideDrawerRoot) layout.getView()).drawer;
        drawer.addView(center.getView());
        // Width 100 and height -1 (MATCH_PARENT); the gravity decides which side the panel slides
        // in from.
        drawer.addView(left.getView(), new SlideLayoutParams(100, -1, Gravity.LEFT));
        drawer.addView(right.getView(), new SlideLayoutParams(100, -1, Gravity.RIGHT));
    }

    private static SideOptions side(TransitionState options, boolean isLeft) {
        // Field h holds the left side options and i_2 the right, as the other tests use them.
        return (SideOptions) (isLeft ? options.sideMenuOptions.h : options.sideMenuOptions.i_2);
    }

    @Test
    public void openingAndBackReachTheSidePanel() {
        assertSame(drawer, layout.presenter.drawerLayout);
        drawer.openDrawer(Gravity.LEFT, true);
        assertTrue(side(left.currentOptions, true).visible.isTrue());
        assertSame(left, layout.getActivePanel());
        assertTrue(layout.onBackPressed(null));
        // Opening calls shown and the back press calls hidden, with no changed call between them.
        assertEquals(Arrays.asList("shown", "hidden"), left.calls);
        assertFalse(side(left.currentOptions, true).visible.isTrue());
        assertSame(center, layout.getActivePanel());
        // With no drawer open, back is not handled and returns false.
        assertFalse(layout.onBackPressed(null));
    }

    @Test
    public void slideOffsetsMapToShownChangedHidden() {
        Panel panel = new Panel(activity);
        // Of the four offset moves, 0→1 gives shown and 0.5→0 gives hidden; the two partial moves
        // give a single changed, so one of them gives nothing.
        SideDrawerLayout.updateDrawerState(panel, 0f, 1f);
        SideDrawerLayout.updateDrawerState(panel, 0f, 0.3f);
        SideDrawerLayout.updateDrawerState(panel, 0.3f, 0.6f);
        SideDrawerLayout.updateDrawerState(panel, 0.5f, 0f);
        assertEquals(Arrays.asList("shown", "changed", "hidden"), panel.calls);
        // A slide reported for the right panel's view reaches only that panel, as one changed
        // call.
        layout.onSlide(right.getView(), 0.4f);
        assertEquals(Arrays.asList("changed"), right.calls);
    }

    @Test
    public void leftIsActiveBeforeRightAndBackClosesItFirst() {
        drawer.openDrawer(Gravity.RIGHT, false);
        drawer.openDrawer(Gravity.LEFT, false);
        assertSame(left, layout.getActivePanel());
        // With both drawers open, back closes only the left one, the active panel, and leaves the
        // right one open.
        assertTrue(layout.onBackPressed(null));
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        // Panels are listed center first, then left, then right.
        assertEquals(Arrays.asList(center, left, right), new ArrayList<>(layout.getPanels()));
    }

    @Test
    public void widthsInDpEnabledFlagsAndTheCenterMergedWhileOpen() {
        side(layout.currentOptions, true).width = new IntParam(300);
        side(center.currentOptions, false).width = new IntParam(123);
        TransitionState[] passedUp = {null};
        // A parent that records the options the layout passes up, so the merged result can be
        // checked.
        layout.parent = new ParentPanel(activity, null, "root", null, new TransitionState()) {
            public Collection getPanels() { return Arrays.asList(layout); }
            public ListItem getActivePanel() { return layout; }
            @Override public void onLayoutPanel(ListItem panel, TransitionState options) { passedUp[0] = options; }
        };
        TransitionState childOptions = new TransitionState();
        childOptions.title = "Inbox";
        layout.onLayoutPanel(center, childOptions);
        // Unit 1 in applyDimension is dip, so the left width of 300 is converted to pixels for the
        // current display.
        assertEquals((int) TypedValue.applyDimension(1, 300, Resources.getSystem().getDisplayMetrics()), left.getView().getLayoutParams().width);
        assertEquals("Inbox", passedUp[0].title);
        // The options passed up keep the child's title and add the layout's own left width.
        assertEquals(300, side(passedUp[0], true).width.get());

        TransitionState update = new TransitionState();
        side(update, true).enabled = new LoadingState(false);
        // Only the left enabled flag was set in the update, so the right flag stays without a
        // value.
        layout.applyConfig(center, update);
        assertEquals(false, side(layout.currentOptions, true).enabled.get());
        assertFalse(side(layout.currentOptions, false).enabled.hasValue());

        // While the right drawer is closed, the center's right width of 123 is not part of the
        // config; after opening it, that width is merged in.
        assertFalse(side(layout.getConfig(), false).width.hasValue());
        drawer.openDrawer(Gravity.RIGHT, false);
        assertEquals(123, side(layout.getConfig(), false).width.get());
    }
}
