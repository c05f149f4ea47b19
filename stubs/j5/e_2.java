// Stand-in for react-native-navigation's bottom-tabs custom-row helper (a generated name): keeps the
// application and activity that the custom row is shown in.
package j5;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

public final class e_2 {
    public static final e_2 a = new e_2();

    public Application application;
    public WeakReference<Activity> activity = new WeakReference<>(null);

    public void d(Application application, Activity activity) {
        this.application = application;
        this.activity = new WeakReference<>(activity);
    }

    /** Lays the host view over the tab bar: the bar's size and place in the parent. */
    public static void c(b_2 host, R5.b_2 bottomTabs, android.view.ViewGroup parent, Activity activity) {
        host.setMinimumWidth(bottomTabs.getWidth());
        host.setMinimumHeight(bottomTabs.getHeight());
        host.setX(bottomTabs.getX());
        host.setY(bottomTabs.getY());
    }
}
