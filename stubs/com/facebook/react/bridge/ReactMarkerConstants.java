// Stand-in for React Native's ReactMarkerConstants: names of the performance markers.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_BRIDGELESS_LOADING_END,
    CHANGE_THREAD_PRIORITY
}
