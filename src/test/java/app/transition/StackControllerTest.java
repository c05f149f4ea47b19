/*
 * Builds a StackController with fresh collaborators on a real activity and checks setRoot,
 * CommandCallback completion and OrderedStack.peek. The promise is a dynamic proxy that records
 * the first argument of any call made on it into settled, so results are read from that list.
 * Transitions and posted work finish when the main looper is advanced by one second of fake time.
 */
package app.transition;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import animations.AnimatorBuilder;
import com.facebook.react.bridge.*;
import events.EventEmitter;
import helpers.ChildHelper;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.*;
import options.AnimationOptions;
import options.TransitionState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import registry.ChildRegistry;
import utils.Clock;
import viewcontrollers.ListItem;

@RunWith(RobolectricTestRunner.class)
public class StackControllerTest {
    private final List<Object> settled = new ArrayList<>();
    /**
     * Every Promise method lands here, so a resolve and a reject can be told apart only by the
     * type of the recorded value.
     */
    private final Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
            new Class<?>[]{Promise.class}, (proxy, method, args) -> settled.add(args[0]));

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ReactContext react = new ReactContext(activity);
    private final StackController stack = new StackController(activity, new ChildRegistry(), "stack",
            new TransitionState(), new TransitionManager(new AnimatorBuilder()), new ChildHelper());

    private ListItem screen(String id) {
        return new ListItem(activity, id, new TransitionState());
    }

    private CommandCallback completion(Promise promise) {
        // Every completion reports command name setRoot and id cmd1. A null promise is accepted,
        // as the later tests rely on.
        return new CommandCallback("setRoot", "cmd1", promise, new EventEmitter(react), new Clock());
    }

    private void setRoot(ListItem... children) {
        // Pushes one screen first so that setRoot has an existing stack to replace.
        stack.push(screen("old"), completion(null));
        stack.setRoot(new ArrayList<>(Arrays.asList(children)), completion(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void setRootReplacesTheStackAndPutsTheOtherChildrenUnderTheTop() {
        ListItem old = screen("old");
        stack.push(old, completion(null));
        ListItem first = screen("first");
        ListItem second = screen("second");
        // The last child, "top", becomes the visible screen, and the other two are placed beneath
        // it in list order.
        stack.setRoot(new ArrayList<>(Arrays.asList(first, second, screen("top"))), completion(promise));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The replaced screen must end up destroyed, hidden and detached from its parent.
        assertTrue(old.destroyed);
        assertFalse(old.isViewShown());
        assertNull(old.view.getParent());
        assertEquals(Arrays.asList("first", "second", "top"), stack.stack.order);
        assertSame(stack, first.parent);
        assertSame(stack, second.parent);
        // The unconfigured first child has its push animation explicitly set to false. Its back
        // button stays unset, while the second child's is set to true, and both lower children
        // already have views.
        assertEquals(false, ((AnimationOptions) first.options.animations.push.content).enabled.get());
        assertFalse(first.options.backButtonVisible.hasValue());
        assertTrue(second.options.backButtonVisible.isTrue());
        assertNotNull(first.view);
        assertNotNull(second.view);
        // The promise is resolved once, with the top child's id only.
        assertEquals(Arrays.asList("top"), settled);
    }

    @Test
    public void aConfiguredFirstChildKeepsItsPushAnimation() {
        ListItem first = screen("first");
        ((AnimationOptions) first.options.animations.push.content).configured = true;
        setRoot(first, screen("top"));
        assertFalse(((AnimationOptions) first.options.animations.push.content).enabled.hasValue());
    }

    @Test
    public void completionResolvesThenEmitsEvenWithoutAPromise() {
        // Both calls emit an event, even the one without a promise. Only the first call resolves,
        // and the second event carries the command name, the id and a positive completion time.
        completion(promise).onSuccess("screen1");
        completion(null).onSuccess("screen2");
        assertEquals(Arrays.asList("screen1"), settled);
        assertEquals(2, react.jsCalls.size());
        assertEquals("RNN.CommandCompleted", react.jsCalls.get(1).args[0]);
        WritableNativeMap event = (WritableNativeMap) react.jsCalls.get(1).args[1];
        assertEquals("setRoot", event.getString("commandName"));
        assertEquals("cmd1", event.getString("commandId"));
        assertTrue(event.getDouble("completionTime") > 0);
    }

    @Test
    public void completionErrorRejects() {
        // onError rejects with a Throwable carrying the message and sends no event; with a null
        // promise, the error is dropped.
        completion(promise).onError("failed");
        completion(null).onError("ignored");
        assertEquals("failed", ((Throwable) settled.get(0)).getMessage());
        assertTrue(react.jsCalls.isEmpty());
    }

    @Test
    public void peekGivesTheValueOfTheLastKey() {
        // An empty stack peeks to null. Otherwise peek looks up only the last key in order, so "a"
        // having no value does not matter.
        OrderedStack ordered = new OrderedStack();
        assertNull(ordered.peek());
        ordered.order.addAll(Arrays.asList("a", "b"));
        ordered.values.put("b", 2);
        assertEquals(2, ordered.peek());
    }
}
