package ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import containers.ParentPanel;
import drawerview.SideDrawer;
import drawerview.SideDrawerRoot;
import drawerwidget.SlideLayoutParams;
import options.TransitionState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import params.IntParam;
import params.LoadingState;
import registry.ChildRegistry;
import sideoptions.SideOptions;
import viewcontrollers.ListItem;

@RunWith(RobolectricTestRunner.class)
public class SideDrawerLayoutTest {
    /** Records its visibility calls. */
    static final class Panel extends ListItem {
        final List<String> calls = new ArrayList<>();

        Panel(Activity activity, String id) {
            super(activity, id, new TransitionState());
        }

        @Override
        public void onPanelShown() { calls.add("shown"); super.onPanelShown(); }
        @Override
        public void onPanelsChanged() { calls.add("changed"); }
        @Override
        public void onPanelHidden() { calls.add("hidden"); super.onPanelHidden(); }
    }

    private Activity activity;
    private SideDrawerLayout layout;
    private Panel center;
    private Panel left;
    private Panel right;
    private SideDrawer drawer;

    private static SideOptions side(TransitionState options, boolean isLeft) {
        return (SideOptions) (isLeft ? options.sideMenuOptions.h : options.sideMenuOptions.i_2);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SideDrawerLayout(activity, new ChildRegistry(), "side", null, new TransitionState());
        layout.presenter = new DrawerPresenter();
        center = new Panel(activity, "center");
        left = new Panel(activity, "left");
        right = new Panel(activity, "right");
        layout.centerPanel = center;
        layout.leftPanel = left;
        layout.rightPanel = right;
        layout.presenter.leftPanel = left;
        layout.presenter.rightPanel = right;
        for (ListItem panel : Arrays.asList(center, left, right)) {
            panel.parent = layout;
        }
        drawer = ((SideDrawerRoot) layout.getView()).drawer;
        assertSame(drawer, layout.presenter.drawerLayout);
        drawer.addView(center.getView());
        drawer.addView(left.getView(), new SlideLayoutParams(100, -1, Gravity.LEFT));
        drawer.addView(right.getView(), new SlideLayoutParams(100, -1, Gravity.RIGHT));
    }

    @Test
    public void openAndCloseReachTheSidePanel() {
        drawer.openDrawer(Gravity.LEFT, true);
        assertEquals(Arrays.asList("shown"), left.calls);
        assertTrue(side(left.currentOptions, true).visible.isTrue());
        assertSame(left, layout.getActivePanel());

        assertTrue(layout.onBackPressed(null));
        assertEquals(Arrays.asList("shown", "hidden"), left.calls);
        assertFalse(side(left.currentOptions, true).visible.isTrue());
        assertSame(center, layout.getActivePanel());
        assertFalse(layout.onBackPressed(null));
    }

    @Test
    public void slideOffsetsMapToShownChangedHidden() {
        Panel panel = new Panel(activity, "p");
        SideDrawerLayout.updateDrawerState(panel, 0f, 1f);
        SideDrawerLayout.updateDrawerState(panel, 0f, 0.3f);
        SideDrawerLayout.updateDrawerState(panel, 0.3f, 0.6f);
        SideDrawerLayout.updateDrawerState(panel, 0.5f, 0f);
        assertEquals(Arrays.asList("shown", "changed", "hidden"), panel.calls);
        layout.onSlide(right.getView(), 0.4f);
        assertEquals(Arrays.asList("changed"), right.calls);
    }

    @Test
    public void leftIsActiveBeforeRightAndBackClosesItFirst() {
        drawer.openDrawer(Gravity.RIGHT, false);
        drawer.openDrawer(Gravity.LEFT, false);
        assertSame(left, layout.getActivePanel());
        assertTrue(layout.onBackPressed(null));
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(Arrays.asList(center, left, right), new ArrayList<>(layout.getPanels()));
    }

    @Test
    public void optionsWidthsInDpEnabledFlagsAndTheMergedCenter() {
        side(layout.currentOptions, true).width = new IntParam(300);
        side(center.currentOptions, false).width = new IntParam(123);
        TransitionState[] passedUp = {null};
        layout.parent = new ParentPanel(activity, null, "root", null, new TransitionState()) {
            public Collection getPanels() { return Arrays.asList(layout); }
            public ListItem getActivePanel() { return layout; }
            @Override
            public void onLayoutPanel(ListItem panel, TransitionState options) { passedUp[0] = options; }
        };
        TransitionState childOptions = new TransitionState();
        childOptions.title = "Inbox";
        layout.onLayoutPanel(center, childOptions);
        int px = (int) TypedValue.applyDimension(1, 300, Resources.getSystem().getDisplayMetrics());
        assertEquals(px, left.getView().getLayoutParams().width);
        assertEquals("Inbox", passedUp[0].title);
        assertEquals(300, side(passedUp[0], true).width.get());

        TransitionState update = new TransitionState();
        side(update, true).enabled = new LoadingState(false);
        layout.applyConfig(center, update);
        assertEquals(Boolean.FALSE, side(layout.currentOptions, true).enabled.get());
        assertFalse(side(layout.currentOptions, false).enabled.hasValue());

        assertFalse(side(layout.getConfig(), false).width.hasValue());
        drawer.openDrawer(Gravity.RIGHT, false);
        assertEquals(123, side(layout.getConfig(), false).width.get());
    }
}
