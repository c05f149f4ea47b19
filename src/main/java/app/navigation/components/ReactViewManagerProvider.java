/*
 * Adds no members, so all behavior comes from G0.c_2.
 */
package app.navigation.components;

public final class ReactViewManagerProvider extends G0.c_2 {
}
