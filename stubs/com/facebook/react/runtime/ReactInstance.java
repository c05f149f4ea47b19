// Stand-in for React Native's ReactInstance: one running instance. It creates every package's native
// modules with its context and keeps them by name; with no JS engine, a loaded bundle is only named.
package com.facebook.react.runtime;

import android.content.res.AssetManager;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstance {

    private final ReactApplicationContext context;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final List<Object> viewManagers = new ArrayList<>();
    public volatile String loadedBundleUrl;

    public ReactInstance(ReactApplicationContext context, List<ReactPackage> packages) {
        this.context = context;
        context.initializeWithInstance(this);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
            viewManagers.addAll(reactPackage.createViewManagers(context));
        }
    }

    public ReactApplicationContext getContext() {
        return context;
    }

    public synchronized NativeModule getNativeModule(String name) {
        return modules.get(name);
    }

    public synchronized Collection<NativeModule> getNativeModules() {
        return Collections.unmodifiableCollection(new ArrayList<>(modules.values()));
    }

    public List<Object> getViewManagers() {
        return Collections.unmodifiableList(viewManagers);
    }

    public void loadJSBundleFromAssets(AssetManager assetManager, String assetUrl) {
        loadedBundleUrl = assetUrl;
    }

    /**
     * Only invalidates and drops the native modules; the view managers stay and the context keeps
     * this instance, so hasActiveReactInstance stays true.
     */
    public synchronized void destroy() {
        for (NativeModule module : modules.values()) {
            module.invalidate();
        }
        modules.clear();
    }
}
