// Stand-in for React Native's DefaultTurboModuleManagerDelegate: only its builder is asked for.
package com.facebook.react.defaults;

public class DefaultTurboModuleManagerDelegate {
    public static class Builder {
    }
}
