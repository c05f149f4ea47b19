/*
 * A two-method contract for something that can be hidden and shown again.
 */
package app.transition;

public interface Toggleable {
    void hide();
    void show();
}
