// Stand-in for the navigation library's module-info lambdas (a generated name): kind 3 names the
// navigation modules, kind 5 the AsyncStorage module.
package Y4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 implements M2.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Map<String, String> a() {
        Map<String, String> infos = new LinkedHashMap<>();
        if (kind == 3) {
            infos.put("RNNTurboModule", "com.reactnativenavigation.react.NavigationTurboModule");
            infos.put("RNNBottomTabsCustomRowModule", "com.reactnativenavigation.customrow.BottomTabsCustomRowModule");
        } else {
            infos.put("RNAsyncStorage", "org.asyncstorage.AsyncStorageModule");
        }
        return infos;
    }
}
