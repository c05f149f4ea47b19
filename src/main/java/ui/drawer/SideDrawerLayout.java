/*
 * Parent panel that holds a center panel and optional left and right drawer panels inside a
 * SideDrawer. createContentView builds the drawer view, gives it to the presenter and registers
 * this object as its slide listener. Slide callbacks then track each side's offset to tell panels
 * when they are shown or hidden, and open or close callbacks send a visibility config to the
 * drawer's child. Config lookups, the active panel and back presses go to an open drawer first and
 * otherwise to the center. Option changes pass through the presenter and then up to the parent
 * panel.
 */
package ui.drawer;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.e_2;

import app.navigation.components.ViewDelegate;

import com.reactnativenavigation.views.BehaviourDelegate;

import commands.BackListener;
import containers.ParentPanel;
import dialogs.DialogWindowHolder;
import drawerview.SideDrawer;
import drawerview.SideDrawerRoot;
import drawerwidget.SlideLayoutParams;
import drawerwidget.SlideListener;
import options.TransitionState;
import params.LoadingState;
import registry.ChildRegistry;
import sideoptions.SideOptions;
import viewcontrollers.ListItem;
import viewsupport.ViewSupport;

import java.util.ArrayList;
import java.util.Collection;

public final class SideDrawerLayout extends ParentPanel
        implements SlideListener {
    /**
     * Must be set before createContentView, which stores the drawer in it, and before layout,
     * options or back handling, which all read it.
     */
    public DrawerPresenter presenter;
    /**
     * setTitle, onBackPressed and getConfig (while a drawer is open) use this without a null
     * check.
     */
    public ListItem centerPanel;
    public ListItem leftPanel;
    public ListItem rightPanel;

    public SideDrawerLayout(Activity activity, ChildRegistry childRegistry, String screenInstanceId, DialogWindowHolder window, TransitionState options) {
        super(activity, childRegistry, screenInstanceId, window, options);
    }

    /**
     * Last slide offset seen for each side, from 0 (closed) to 1 (fully open), which onSlide
     * compares with the next offset.
     */
    public float leftOffset;
    public float rightOffset;

    /**
     * Checks run in order, so a jump from 0 straight to 1 counts only as shown. Examples: 0.4 to 1
     * calls onPanelShown, 0 to 0.2 calls onPanelsChanged and 0.6 to 0 calls onPanelHidden. A move
     * such as 0.3 to 0.5 calls nothing.
     */
    public static void updateDrawerState(ListItem panel, float prevOffset, float newOffset) {
        if (prevOffset < 1 && newOffset == 1) {
            panel.onPanelShown();
        } else if (prevOffset == 0 && newOffset > 0) {
            panel.onPanelsChanged();
        } else if (prevOffset > 0 && newOffset == 0) {
            panel.onPanelHidden();
        }
    }

    /**
     * Returns a new TransitionState in which only one side's visible flag is set: the h options
     * when isLeft is true, the i_2 options otherwise.
     */
    public static TransitionState createDrawerConfig(boolean isLeft, boolean isOpened) {
        TransitionState drawer = new TransitionState();
        if (isLeft) {
            ((SideOptions) drawer.sideMenuOptions.h).visible = new LoadingState(isOpened);
        } else {
            ((SideOptions) drawer.sideMenuOptions.i_2).visible = new LoadingState(isOpened);
        }
        return drawer;
    }

    @Override
    public final void onPanelsChanged() {
        super.onPanelsChanged();

        if (leftPanel != null) {
            View leftView = leftPanel.view;
            if (leftView != null) {
                leftView.requestLayout();
            }
        }

        if (rightPanel != null) {
            View rightView = rightPanel.view;
            if (rightView != null) {
                rightView.requestLayout();
            }
        }
    }

    @Override
    public final TransitionState getConfig() {
        TransitionState config = super.getConfig();
        if (!destroyed) {
            SideDrawerRoot view = (SideDrawerRoot) getView();
            if (view.drawer.isDrawerOpen(Gravity.LEFT) || view.drawer.isDrawerOpen(Gravity.RIGHT)) {
                config = config.mergeWith(centerPanel.getConfig());
            }
        }
        return config;
    }

    @Override
    public final void setTitle(String title) {
        centerPanel.setTitle(title);
    }

    @Override
    public final void onLayoutPanel(ListItem panel, TransitionState defaultOptions) {
        super.onLayoutPanel(panel, defaultOptions);

        TransitionState config = getConfig();
        presenter.applyOptions(config.sideMenuOptions);
        presenter.applyVisibility(config.sideMenuOptions);
        // drawer widths are given in dp
        // Unit 1 is COMPLEX_UNIT_DIP. For example, a width of 300 at density 2.0 becomes 600 px,
        // truncated by the int cast. If no width is set, the existing layout width is kept.
        if ((ListItem) presenter.leftPanel != null && ((SideOptions) config.sideMenuOptions.h).width.hasValue()) {
            ((ListItem) presenter.leftPanel).getView().getLayoutParams().width = (int) TypedValue.applyDimension(1,
                    ((Integer) ((SideOptions) config.sideMenuOptions.h).width.get()).intValue(), Resources.getSystem().getDisplayMetrics());
            ((ListItem) presenter.leftPanel).getView().requestLayout();
        }
        // The right drawer follows the same width rule as the left, using the i_2 options.
        if ((ListItem) presenter.rightPanel != null && ((SideOptions) config.sideMenuOptions.i_2).width.hasValue()) {
            ((ListItem) presenter.rightPanel).getView().getLayoutParams().width = (int) TypedValue.applyDimension(1,
                    ((Integer) ((SideOptions) config.sideMenuOptions.i_2).width.get()).intValue(), Resources.getSystem().getDisplayMetrics());
            ((ListItem) presenter.rightPanel).getView().requestLayout();
        }
        ParentPanel parent = this.parent;
        if (parent != null) {
            parent.onLayoutPanel(panel, config.mergeWith(defaultOptions));
        }
    }

    @Override
    public final Collection getPanels() {
        Collection<ListItem> panels = new ArrayList<>();
        if (centerPanel != null) {
            panels.add(centerPanel);
        }
        if (leftPanel != null) {
            panels.add(leftPanel);
        }
        if (rightPanel != null) {
            panels.add(rightPanel);
        }
        return panels;
    }

    @Override
    public final ListItem getActivePanel() {
        if (!destroyed) {
            SideDrawerRoot view = (SideDrawerRoot) getView();
            if (view.drawer.isDrawerOpen(Gravity.LEFT)) {
                return leftPanel;
            } else if (view.drawer.isDrawerOpen(Gravity.RIGHT)) {
                return rightPanel;
            }
        }
        return centerPanel;
    }

    @Override
    public final void applyConfig(ListItem panel, TransitionState config) {
        presenter.mergeOptions(config.sideMenuOptions);
        TransitionState current = this.currentOptions;
        e_2 sideMenu = config.sideMenuOptions;
        Boolean leftEnabled = (Boolean) ((LoadingState) ((SideOptions) sideMenu.h).enabled).getOrDefault(null);
        if (leftEnabled != null) {
            ((SideOptions) current.sideMenuOptions.h).enabled = new LoadingState(leftEnabled);
        }
        Boolean rightEnabled = (Boolean) ((LoadingState) ((SideOptions) sideMenu.i_2).enabled).getOrDefault(null);
        if (rightEnabled != null) {
            ((SideOptions) current.sideMenuOptions.i_2).enabled = new LoadingState(rightEnabled);
        }
        ParentPanel parent = this.parent;
        if (parent != null) {
            parent.applyConfig(panel, config);
        }
    }

    @Override
    public final void onStateChanged(int newState) {

    }

    @Override
    public final void onSlide(View drawerView, float slideOffset) {
        int drawerViewGravity = ((SlideLayoutParams) drawerView.getLayoutParams()).gravity;
        if (drawerViewGravity == Gravity.LEFT) {
            updateDrawerState(leftPanel, leftOffset, slideOffset);
            leftOffset = slideOffset;
        } else if (drawerViewGravity == Gravity.RIGHT) {
            updateDrawerState(rightPanel, rightOffset, slideOffset);
            rightOffset = slideOffset;
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        ListItem drawerChild = (leftPanel != null && view.equals(leftPanel.getView())) ? leftPanel : rightPanel;
        drawerChild.onUpdate(createDrawerConfig(leftPanel != null && view.equals(leftPanel.getView()), true));
    }

    @Override
    public final void onDrawerClosed(View view) {
        ListItem drawerChild = (leftPanel != null && view.equals(leftPanel.getView())) ? leftPanel : rightPanel;
        drawerChild.onUpdate(createDrawerConfig(leftPanel != null && view.equals(leftPanel.getView()), false));
    }

    @Override
    public final void onConfigUpdated(TransitionState config) {
        super.onConfigUpdated(config);
        presenter.applyOptions(config.sideMenuOptions);
    }

    @Override
    public final ViewGroup createContentView() {
        SideDrawer drawerLayout = new SideDrawer(activity);
        presenter.drawerLayout = drawerLayout;
        drawerLayout.addSlideListener(this);

        SideDrawerRoot view = new SideDrawerRoot(activity, null);
        view.drawer = drawerLayout;
        drawerLayout.setFitsSystemWindows(true);
        ViewSupport.setApplyListener(view.drawer, new ViewDelegate(0));
        view.addView(drawerLayout, android.support.v4.media.session.a_2.s(new BehaviourDelegate(this)));
        return view;
    }

    @Override
    public final ListItem findPanel(ViewGroup container) {
        SideDrawerRoot view = (SideDrawerRoot) getView();
        if (view.drawer == container) {
            return this;
        }
        return super.findPanel(container);
    }

    @Override
    public final boolean onBackPressed(BackListener options) {
        if (((SideDrawer) presenter.drawerLayout).isDrawerOpen(Gravity.LEFT)) {
            ((SideDrawer) presenter.drawerLayout).closeDrawer(Gravity.LEFT, true);
            return true;

        } else if (((SideDrawer) presenter.drawerLayout).isDrawerOpen(Gravity.RIGHT)) {
            ((SideDrawer) presenter.drawerLayout).closeDrawer(Gravity.RIGHT, true);
            return true;
        }

        return centerPanel.onBackPressed(options);
    }

    @Override
    public final void onUpdate(TransitionState update) {
        super.onUpdate(update);
        presenter.mergeOptions(update.sideMenuOptions);
    }

}
