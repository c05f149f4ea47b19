/*
 * Routes a tap either to a screen's button handler or to a button held by an overlay. Kinds 0 to 4
 * read the id from a ButtonDescriptor and call onButtonPressed on the ListItem target. Any other
 * kind takes the ButtonOptions from an OverlayHolder and passes it to the target's g method.
 */
package app.transition;

import viewcontrollers.ListItem;

import android.view.View;

import F6.f_2;

import options.ButtonDescriptor;
import options.ButtonOptions;
import overlay.OverlayHolder;

public final class CommandClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public CommandClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 through 4 run identical code. The id is read through get() and cast to String
        // only when the click happens.
        switch (this.kind) {
            case 0:
                ((ListItem) target).onButtonPressed((String) ((ButtonDescriptor) data).id.get());
                return;
            case 1:
                ((ListItem) target).onButtonPressed((String) ((ButtonDescriptor) data).id.get());
                return;
            case 2:
                ((ListItem) target).onButtonPressed((String) ((ButtonDescriptor) data).id.get());
                return;
            case 3:
                ((ListItem) target).onButtonPressed((String) ((ButtonDescriptor) data).id.get());
                return;
            case 4:
                ((ListItem) target).onButtonPressed((String) ((ButtonDescriptor) data).id.get());
                return;
            default:
                // For this branch, data must be an OverlayHolder whose value is a ButtonOptions,
                // and target must be an f_2.
                ButtonOptions buttonOptions = (ButtonOptions) ((OverlayHolder) data).value;
                ((f_2) target).g(buttonOptions);
                return;
        }
    }
}
