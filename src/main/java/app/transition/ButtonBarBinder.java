/*
 * Applies up to three colour parameters to one of the top bar's button bars: the right bar for
 * side 0 and the left bar for any other side. handle receives a ButtonBarPresenter and reaches the
 * bar through the stack presenter's TopBarController. For each parameter that has a value, it
 * calls the matching apply method for the normal, disabled or background colour. A parameter
 * without a value leaves that colour on the bar unchanged.
 */
package app.transition;

import buttons.ButtonBarPresenter;
import params.ColorParam;
import topbar.TopBarController;
import utils.ValueHandler;

public final class ButtonBarBinder implements ValueHandler {
    /**
     * Only 0 selects the right bar; every other value, negative ones included, selects the left
     * bar.
     */
    public final int side;
    public final StackPresenter presenter;
    /**
     * Used as the normal colour; second is the disabled colour and third the background colour.
     */
    public final ColorParam first;
    public final ColorParam second;
    public final ColorParam third;

    public ButtonBarBinder(StackPresenter presenter, ColorParam first, ColorParam second, ColorParam third, int side) {
        this.side = side;
        this.presenter = presenter;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // utils.ValueHandler
    public final void handle(Object value) {
        switch(this.side){
            case 0:
            // Applies the values to the right button bar.
            ButtonBarPresenter buttonBarPresenter = (ButtonBarPresenter) value;
            // The bar is looked up again from the top bar view for each apply call.
            TopBarController topBarController = this.presenter.topBarController;
            // The three checks are independent. For example, if only second has a value, the only
            // call made is applyDisabledColor.
            if (this.first.hasValue()) {
                buttonBarPresenter.applyColor(topBarController.getView().getRightButtonBar(), this.first);
            }
            if (this.second.hasValue()) {
                buttonBarPresenter.applyDisabledColor(topBarController.getView().getRightButtonBar(), this.second);
            }
            if (this.third.hasValue()) {
                buttonBarPresenter.applyBackgroundColor(topBarController.getView().getRightButtonBar(), this.third);
            }
            return;
            default:
            // Applies the values to the left button bar.
            ButtonBarPresenter buttonBarPresenter2 = (ButtonBarPresenter) value;
            TopBarController topBarController2 = this.presenter.topBarController;
            if (this.first.hasValue()) {
                buttonBarPresenter2.applyColor(topBarController2.getView().getLeftButtonBar(), this.first);
            }
            if (this.second.hasValue()) {
                buttonBarPresenter2.applyDisabledColor(topBarController2.getView().getLeftButtonBar(), this.second);
            }
            if (this.third.hasValue()) {
                buttonBarPresenter2.applyBackgroundColor(topBarController2.getView().getLeftButtonBar(), this.third);
            }
        }
    }
}
