package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import animations.AnimatorBuilder;
import events.EventEmitter;
import helpers.ChildHelper;
import options.AnimationOptions;
import options.TransitionState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import registry.ChildRegistry;
import utils.Clock;
import viewcontrollers.ListItem;

@RunWith(RobolectricTestRunner.class)
public class StackControllerTest {
    /** Records how it was settled. */
    static final class Recorder implements Promise {
        Object resolved;
        Throwable rejected;

        public void resolve(Object value) { resolved = value; }
        public void reject(String code, String message) { }
        public void reject(String code, Throwable throwable) { }
        public void reject(String code, String message, Throwable throwable) { }
        public void reject(String code, Throwable throwable, WritableMap userInfo) { }
        public void reject(Throwable throwable) { rejected = throwable; }
    }

    private Activity activity;
    private ReactContext react;
    private StackController stack;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        react = new ReactContext(activity);
        stack = new StackController(activity, new ChildRegistry(), "stack", new TransitionState(),
                new TransitionManager(new AnimatorBuilder()), new ChildHelper());
    }

    private ListItem screen(String id) {
        return new ListItem(activity, id, new TransitionState());
    }

    private CommandCallback completion(Promise promise) {
        return new CommandCallback("setRoot", "cmd1", promise, new EventEmitter(react), new Clock());
    }

    @Test
    public void setRootReplacesTheStackAndPutsTheOtherChildrenUnderTheTop() {
        ListItem old = screen("old");
        stack.push(old, completion(null));
        ListItem first = screen("first");
        ListItem second = screen("second");
        ListItem top = screen("top");
        Recorder promise = new Recorder();
        stack.setRoot(new ArrayList<>(Arrays.asList(first, second, top)), completion(promise));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(old.destroyed);
        assertFalse(old.isViewShown());
        assertNull(old.view.getParent());
        assertEquals(Arrays.asList("first", "second", "top"), stack.stack.order);
        assertEquals(stack, first.parent);
        assertEquals(stack, second.parent);
        assertEquals(Boolean.FALSE, ((AnimationOptions) first.options.animations.push.content).enabled.get());
        assertFalse(first.options.backButtonVisible.hasValue());
        assertTrue(second.options.backButtonVisible.isTrue());
        assertNotNull(first.view);
        assertNotNull(second.view);
        assertEquals("top", promise.resolved);
    }

    @Test
    public void aConfiguredFirstChildKeepsItsPushAnimation() {
        stack.push(screen("old"), completion(null));
        ListItem first = screen("first");
        ((AnimationOptions) first.options.animations.push.content).configured = true;
        stack.setRoot(new ArrayList<>(Arrays.asList(first, screen("top"))), completion(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(((AnimationOptions) first.options.animations.push.content).enabled.hasValue());
    }

    @Test
    public void completionResolvesThenEmitsEvenWithoutAPromise() {
        Recorder promise = new Recorder();
        completion(promise).onSuccess("screen1");
        completion(null).onSuccess("screen2");
        assertEquals("screen1", promise.resolved);
        assertEquals(2, react.jsCalls.size());
        WritableNativeMap event = (WritableNativeMap) react.jsCalls.get(1).args[1];
        assertEquals("RNN.CommandCompleted", react.jsCalls.get(1).args[0]);
        assertEquals("setRoot", event.getString("commandName"));
        assertEquals("cmd1", event.getString("commandId"));
        assertTrue(event.getDouble("completionTime") > 0);
    }

    @Test
    public void completionErrorRejects() {
        Recorder promise = new Recorder();
        completion(promise).onError("failed");
        completion(null).onError("ignored");
        assertEquals("failed", promise.rejected.getMessage());
        assertTrue(react.jsCalls.isEmpty());
    }

    @Test
    public void peekGivesTheValueOfTheLastKey() {
        OrderedStack ordered = new OrderedStack();
        assertNull(ordered.peek());
        ordered.order.add("a");
        ordered.order.add("b");
        ordered.values.put("a", 1);
        ordered.values.put("b", 2);
        assertEquals(2, ordered.peek());
    }
}
