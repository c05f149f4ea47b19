package app.endicon;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** The end icon of a drop-down field, shown activated while the field's popup is open. */
public final class FadeAnimationHolder implements IconAnimator {
    public final AutoCompleteTextView autoCompleteView;
    public final View endIcon;
    /** Whether the popup was showing when the icon was last updated. */
    public boolean popupShowing;

    public FadeAnimationHolder(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    @Override
    public void updateIconState(boolean activated) {
        endIcon.setActivated(activated);
    }
}
