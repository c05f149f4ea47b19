// Stand-in for React Native's JSRuntimeFactory: makes the JS runtime (none runs here).
package com.facebook.react.runtime;

public interface JSRuntimeFactory {
}
