package app.endicon;

/** Animates a text field's end icon between its two states. */
public interface IconAnimator {
    void updateIconState(boolean activated);
}
