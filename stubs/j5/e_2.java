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
}
