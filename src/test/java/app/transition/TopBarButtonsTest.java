/*
 * Adds text buttons to the right and left bars of a TopBarView and checks
 * StackPresenter.applyButtonColors, then click routing through bindButton and
 * CommandClickListener. In the color calls, the arguments are the enabled color, the disabled
 * color, the bar background and a bar index (0 for right, 1 for left). A ColorParam holding null
 * leaves that attribute untouched.
 */
package app.transition;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import buttons.ButtonBarPresenter;
import java.util.*;
import options.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import overlay.OverlayHolder;
import params.ColorParam;
import topbar.*;
import viewcontrollers.ListItem;

@RunWith(RobolectricTestRunner.class)
public class TopBarButtonsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Every button starts black, so an untouched button keeps black. Its enabled state decides
     * which of the two colors is applied to it.
     */
    private TextView button(TopBarView bar, boolean right, boolean enabled) {
        TextView button = new TextView(activity);
        button.setTextColor(Color.BLACK);
        button.setEnabled(enabled);
        (right ? bar.getRightButtonBar() : bar.getLeftButtonBar()).addView(button);
        return button;
    }

    @Test
    public void colorsGoToTheChosenBarOnlyWhenSet() {
        TopBarView bar = new TopBarView(activity);
        TextView right = button(bar, true, true);
        TextView rightDisabled = button(bar, true, false);
        TextView left = button(bar, false, true);
        TextView leftDisabled = button(bar, false, false);
        StackPresenter presenter = new StackPresenter(new TopBarController(bar), new ButtonBarPresenter());
        // Right bar: enabled buttons turn red, the disabled one keeps black, and the bar
        // background becomes blue.
        presenter.applyButtonColors(new ColorParam(Color.RED), new ColorParam(null), new ColorParam(Color.BLUE), 0);
        // Left bar: only the disabled color is given, so the enabled button stays black and no
        // background is set.
        presenter.applyButtonColors(new ColorParam(null), new ColorParam(Color.GREEN), new ColorParam(null), 1);
        assertEquals(Color.RED, right.getCurrentTextColor());
        assertEquals(Color.BLACK, rightDisabled.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ColorDrawable) bar.getRightButtonBar().getBackground()).getColor());
        assertEquals(Color.BLACK, left.getCurrentTextColor());
        assertEquals(Color.GREEN, leftDisabled.getCurrentTextColor());
        assertNull(bar.getLeftButtonBar().getBackground());
    }

    @Test
    public void clicksSendTheButtonIdToTheScreen() {
        List<Object> pressed = new ArrayList<>();
        ListItem screen = new ListItem(activity, "screen", new TransitionState()) {
            @Override public void onButtonPressed(String buttonId) { pressed.add(buttonId); }
        };
        TextView view = new TextView(activity);
        // bindButton works with a null controller and null presenter; the resulting click forwards
        // "b0" to the screen's onButtonPressed.
        new StackPresenter(null, null).bindButton(view, screen, new ButtonDescriptor("b0"));
        view.performClick();
        // Kinds 1 to 4 each forward their descriptor's id to the screen.
        for (int kind = 1; kind <= 4; kind++) {
            new CommandClickListener(screen, kind, new ButtonDescriptor("b" + kind)).onClick(view);
        }
        OverlayHolder holder = new OverlayHolder();
        holder.value = new ButtonOptions("menu");
        // Kind 5 passes the holder's value object itself, not an id, to the F6.f_2 lambda, which
        // here appends it to pressed.
        new CommandClickListener((F6.f_2) pressed::add, 5, holder).onClick(view);
        // The list order proves that each click was delivered synchronously, in the order it was
        // made.
        assertEquals(Arrays.asList("b0", "b1", "b2", "b3", "b4", holder.value), pressed);
    }
}
