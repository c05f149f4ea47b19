// Stand-in for the navigation library's layout flags under a generated name: g() tells whether screens
// draw under the status bar (a), as the app sets it; off until set.
package m.l;

public final class d {
    public static boolean a;

    private d() {
    }

    public static boolean g() {
        return a;
    }
}
