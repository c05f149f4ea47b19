package app.referrer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The install referrer client, reached by reflection so that the app runs without the library; the
 * referrer is kept in the app's preferences.
 */
public final class InstallReferrerWrapper {
    /** The library's client and referrer details classes, null when the library is absent. */
    public static Class<?> clientClass = find("com.android.installreferrer.api.InstallReferrerClient");
    public static Class<?> referrerDetailsClass = find("com.android.installreferrer.api.ReferrerDetails");

    public final SharedPreferences preferences;
    public final Object clientInstance;

    public InstallReferrerWrapper(Context context, Object clientInstance) {
        this.preferences = context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE);
        this.clientInstance = clientInstance;
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
