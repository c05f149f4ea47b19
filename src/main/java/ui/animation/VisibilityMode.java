/*
 * Four visibility choices: two follow the active state and two are fixed.
 */
package ui.animation;

public enum VisibilityMode {

    SHOW_WHEN_ACTIVE,

    SHOW_WHEN_ACTIVE_FORCE,

    ALWAYS_SHOW,

    ALWAYS_HIDE

}
