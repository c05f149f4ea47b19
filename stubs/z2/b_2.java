// Stand-in for React Native's default-host holder (a generated name): the process's one cached ReactHost.
package z2;

import com.facebook.react.ReactHost;

public final class b_2 {
    public static ReactHost a;

    private b_2() {
    }
}
