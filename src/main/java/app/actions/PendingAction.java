package app.actions;

/** Work that was put off and is done when a posted task calls perform(). */
public interface PendingAction {
    void perform();
}
