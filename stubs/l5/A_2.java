// Stand-in for react-native-navigation's React gateway over the app's ReactHost (a generated name).
package l5;

import com.facebook.react.ReactHost;

public class A_2 {
    public final ReactHost reactHost;

    public A_2(ReactHost reactHost) {
        this.reactHost = reactHost;
    }
}
