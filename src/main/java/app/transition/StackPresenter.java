package app.transition;

import android.view.View;

import buttons.ButtonBarPresenter;
import options.ButtonDescriptor;
import params.ColorParam;
import topbar.TopBarController;
import viewcontrollers.ListItem;

/**
 * Presents a stack's top bar: the colours of its button bars and the clicks of its buttons.
 */
public final class StackPresenter {
    public final TopBarController topBarController;
    public final ButtonBarPresenter buttonBarPresenter;

    public StackPresenter(TopBarController topBarController, ButtonBarPresenter buttonBarPresenter) {
        this.topBarController = topBarController;
        this.buttonBarPresenter = buttonBarPresenter;
    }

    // Side 0 is the right button bar, any other the left.
    public final void applyButtonColors(ColorParam color, ColorParam disabledColor, ColorParam backgroundColor, int side) {
        new ButtonBarBinder(this, color, disabledColor, backgroundColor, side).handle(buttonBarPresenter);
    }

    public final void bindButton(View button, ListItem screen, ButtonDescriptor descriptor) {
        button.setOnClickListener(new CommandClickListener(screen, 0, descriptor));
    }
}
