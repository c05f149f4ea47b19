// Stand-in for the navigation library's button bar presenter: colours a bar's buttons (enabled ones
// with the colour, disabled ones with the disabled colour) or its background.
package buttons;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import params.ColorParam;

public class ButtonBarPresenter {
    public void applyColor(ViewGroup bar, ColorParam color) {
        tint(bar, color, true);
    }

    public void applyDisabledColor(ViewGroup bar, ColorParam color) {
        tint(bar, color, false);
    }

    public void applyBackgroundColor(ViewGroup bar, ColorParam color) {
        bar.setBackgroundColor((Integer) color.get());
    }

    private static void tint(ViewGroup bar, ColorParam color, boolean enabled) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View button = bar.getChildAt(i);
            if (button instanceof TextView && button.isEnabled() == enabled) {
                ((TextView) button).setTextColor((Integer) color.get());
            }
        }
    }
}
