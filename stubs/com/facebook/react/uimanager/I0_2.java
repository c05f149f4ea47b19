// Stand-in for a React Native UI manager operation (a generated name): a() runs it on the calling thread.
package com.facebook.react.uimanager;

public class I0_2 {
    private final Runnable operation;

    public I0_2(Runnable operation) {
        this.operation = operation;
    }

    public void a() {
        operation.run();
    }
}
