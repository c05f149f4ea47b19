// Stand-in for React Native's ComponentFactory: the renderer's component registry (no renderer runs here).
package com.facebook.react.fabric;

public class ComponentFactory {
    public boolean defaultComponentsRegistered;
}
