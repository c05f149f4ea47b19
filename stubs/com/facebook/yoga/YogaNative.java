// Stand-in for the layout engine's native methods (native code): records each node pointer it is
// asked to release.
package com.facebook.yoga;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YogaNative {
    public static final List<Long> released = Collections.synchronizedList(new ArrayList<>());

    private YogaNative() {
    }

    public static void jni_YGNodeFinalizeJNI(long nativePointer) {
        released.add(nativePointer);
    }
}
