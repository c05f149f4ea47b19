// Stand-in for React Native's BaseReactPackage (a generated name): a package that names its modules
// through a module-info provider and creates each one on request.
package s2;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class c_2 implements ReactPackage {
    public abstract NativeModule e(ReactApplicationContext reactContext, String name);

    public abstract M2.a_2 f();

    public List<?> d(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (String name : f().a().keySet()) {
            NativeModule module = e(reactContext, name);
            if (module != null) {
                modules.add(module);
            }
        }
        return modules;
    }

    @Override
    public List<?> createViewManagers(ReactApplicationContext reactContext) {
        return d(reactContext);
    }
}
