package app.sheet;

import android.view.View;

import app.dispatch.TaskRunnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Moves a side sheet to its target state one animation frame at a time. */
public final class SettlingTracker {
    public final SideSheetBehavior behavior;
    private final View sheet;
    public int targetState;
    /** Whether a settle step is posted and has not run yet. */
    public boolean posted;

    public SettlingTracker(SideSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Settles toward state, posting one step on the sheet's next frame unless one is pending. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            sheet.postOnAnimation(new TaskRunnable(9, this));
            posted = true;
        }
    }
}
