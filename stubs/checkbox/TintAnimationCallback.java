// Stand-in for a checkbox's icon animation callback: at start the checkbox shows the animated icon.
package checkbox;

import drawables.AnimatedIconDrawable;

public class TintAnimationCallback {
    public final AnimatedCheckBox checkBox;

    public TintAnimationCallback(AnimatedCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void onStart(AnimatedIconDrawable drawable) {
        checkBox.setButtonDrawable(drawable);
    }
}
