/*
 * Tests three navigation-bar listeners. ClickDispatcher forwards a click to a bottom bar in mode 0
 * or 1 as a normal or small item click. In other modes it selects the item on a tab layout's bar
 * before the layout records the index. AnimationDispatcher paints a reveal colour on a background
 * view when the animation starts and moves that colour to the host view when it ends.
 */
package ui.animation;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import bottomnav.BottomNavigationBar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tabs.BottomTabsLayout;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void modesZeroAndOneClickAnItemOrASmallItem() {
        BottomNavigationBar bar = new BottomNavigationBar(context);
        // The listener logs the index with the small flag, so the order and the mode of each click
        // can be checked.
        bar.listener = (index, wasSelected, small) -> clicks.add(index + " " + small);
        new ClickDispatcher(bar, 2, 0).onClick(bar);
        new ClickDispatcher(bar, 3, 1).onClick(bar);
        assertEquals(List.of("2 false", "3 true"), clicks);
        // After the two clicks, the bar's current item is the index of the last click.
        assertEquals(3, bar.currentItem);
    }

    @Test
    public void otherModesSelectOnTheBarBeforeTheLayoutRecordsTheIndex() {
        BottomTabsLayout tabs = new BottomTabsLayout(context);
        // The listener logs the layout's selected index at the moment the bar reports the click,
        // which is still -1 because the bar is told first.
        tabs.bottomNavigation.listener = (index, wasSelected, small) -> clicks.add(index + " " + tabs.selectedIndex);
        new ClickDispatcher(tabs, 1, 2).onClick(tabs);
        assertEquals(List.of("1 -1"), clicks);
        assertEquals(1, tabs.selectedIndex);
    }

    @Test
    public void revealPaintsTheBackgroundViewThenHandsTheColourToTheHost() {
        ColoredNavigationView host = new ColoredNavigationView(context);
        host.items.add(new NavigationItem());
        // The host holds one item, index 0, whose colour is expected to appear on the views.
        AnimationDispatcher dispatcher = new AnimationDispatcher(host, 0, 0);
        dispatcher.onAnimationStart(null);
        assertEquals(0xFF888888, color(host.backgroundView));
        // During the reveal the host has no background, so only the background view shows the
        // colour.
        assertNull(host.getBackground());
        dispatcher.onAnimationEnd(null);
        assertEquals(0xFF888888, color(host));
        // On end the host takes the colour and the background view is reset to 0.
        assertEquals(0, color(host.backgroundView));
    }

    private static int color(View view) {
        // Assumes the view's background is a ColorDrawable; any other background fails the cast.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
