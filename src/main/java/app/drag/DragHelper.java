package app.drag;

/** Moves a released view toward where it settles. */
public interface DragHelper {
    /** Advances the settle by one frame; true while the view has not arrived yet. */
    boolean continueSettling();
}
