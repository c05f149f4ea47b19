// Stand-in for the layout engine's JNI node base: holds the native node pointer m.
package com.facebook.yoga;

public abstract class YogaNodeJNIBase {
    protected long m;

    protected YogaNodeJNIBase(long nativePointer) {
        this.m = nativePointer;
    }
}
