package app.yoga;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public final class NativeYogaNode extends YogaNodeJNIBase {
    @Override
    public final void finalize() throws Throwable {
        // The finally block makes sure super.finalize runs even when the native release throws.
        try {
            long nativePointer = this.m;
            if (nativePointer != 0) {
                // Clear the pointer first so the native node is released only once
                this.m = 0L;
                YogaNative.jni_YGNodeFinalizeJNI(nativePointer);
            }
        } finally {
            super.finalize();
        }
    }

    public NativeYogaNode(long nativePointer) {
        super(nativePointer);
    }
}
