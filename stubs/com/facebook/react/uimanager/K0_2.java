// Stand-in for React Native's ViewManagerRegistry (a generated name): h maps names to view managers.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class K0_2 {
    public final Map<String, ViewManager> h = new HashMap<>();
}
