// Stand-in for AndroidX's Lifecycle.Event (a generated name): the lifecycle events sent here.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
