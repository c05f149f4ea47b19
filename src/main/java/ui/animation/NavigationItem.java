package ui.animation;

/**
 * One item of a ColoredNavigationView; the listeners only look it up by index.
 */
public final class NavigationItem {
}
