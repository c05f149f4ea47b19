package app.timers;

import com.facebook.react.modules.core.JavaTimerManager;

import java.util.concurrent.CopyOnWriteArraySet;

/** The timer managers of the running React contexts. */
public final class TimerManagerRegistry {
    public final CopyOnWriteArraySet<JavaTimerManager> timerManagers = new CopyOnWriteArraySet<>();
}
