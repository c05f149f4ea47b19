// Stand-in for React Native's HermesInstance: the Hermes JS engine's factory; no engine runs here.
package com.facebook.react.runtime.hermes;

import com.facebook.react.runtime.JSRuntimeFactory;

public class HermesInstance implements JSRuntimeFactory {
    public final boolean allocInOldGenBeforeTTI;

    public HermesInstance(boolean allocInOldGenBeforeTTI) {
        this.allocInOldGenBeforeTTI = allocInOldGenBeforeTTI;
    }
}
