package ui.drawer;

import android.view.Gravity;

import androidx.fragment.app.e_2;

import drawerview.SideDrawer;
import sideoptions.SideOptions;

/**
 * Applies side-menu options to the drawer layout: h holds the left side's options, i_2 the right's.
 * Only flags that are set change anything.
 */
public final class DrawerPresenter {
    public Object drawerLayout;
    public Object leftPanel;
    public Object rightPanel;

    // A drawer disabled is locked closed; enabled, it is unlocked.
    public final void applyOptions(e_2 sideMenu) {
        applyEnabled(Gravity.LEFT, (SideOptions) sideMenu.h);
        applyEnabled(Gravity.RIGHT, (SideOptions) sideMenu.i_2);
    }

    public final void applyVisibility(e_2 sideMenu) {
        applyVisible(Gravity.LEFT, (SideOptions) sideMenu.h, false);
        applyVisible(Gravity.RIGHT, (SideOptions) sideMenu.i_2, false);
    }

    // An update opens or closes with animation.
    public final void mergeOptions(e_2 sideMenu) {
        applyOptions(sideMenu);
        applyVisible(Gravity.LEFT, (SideOptions) sideMenu.h, true);
        applyVisible(Gravity.RIGHT, (SideOptions) sideMenu.i_2, true);
    }

    private void applyEnabled(int gravity, SideOptions side) {
        if (side.enabled.hasValue()) {
            ((SideDrawer) drawerLayout).setDrawerLocked(gravity, !side.enabled.isTrue());
        }
    }

    private void applyVisible(int gravity, SideOptions side, boolean animate) {
        if (!side.visible.hasValue()) {
            return;
        }
        if (side.visible.isTrue()) {
            ((SideDrawer) drawerLayout).openDrawer(gravity, animate);
        } else {
            ((SideDrawer) drawerLayout).closeDrawer(gravity, animate);
        }
    }
}
