/*
 * A command listener with two modes, chosen by the constructor used. Kind 0 replaces a stack's
 * children: on success it hides the outgoing screen, clears the manager's pending push, pop and
 * set-stack animations, and destroys every screen of the old stack. It then inserts all new
 * children but the last beneath the top of the controller's stack and passes the id on to the next
 * callback. Kind 1 settles a bridge Promise with the child id or error message and emits
 * "RNN.CommandCompleted" with the command name, id and completion time.
 */
package app.transition;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;

import viewcontrollers.ListItem;
import events.EventEmitter;
import helpers.ChildHelper;
import listeners.CommandListener;
import options.AnimationOptions;
import params.LoadingState;
import utils.Clock;

public final class CommandCallback extends CommandListener {
    /**
     * 0 for the stack-replacement mode and 1 for the promise mode. The five Object fields below
     * hold different types in each mode, as the two constructors show.
     */
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object label;
    public final Object data;
    public final Object next;

    public CommandCallback(StackController stackController, ListItem listItem, OrderedStack orderedStack, ArrayList arrayList, CommandCallback commandCallback) {
        super(9, false);
        this.kind=0;
        this.target = stackController;
        this.key = listItem;
        this.label = orderedStack;
        this.data = arrayList;
        this.next = commandCallback;
    }

    public CommandCallback(String commandName, String commandId, Promise promise, EventEmitter emitter, Clock clock) {
        super(9, false);
        kind=1;
        this.label = commandName;
        this.key = commandId;
        this.data=promise;
        this.next=emitter;
        this.target=clock;
    }

    @Override
    public void onError(String message) {
        switch(kind){
            case 1:
            Promise callback = (Promise) this.data;
            // A null promise is allowed, and the rejection is then dropped.
            if (callback!=null) {
                callback.reject(new Throwable(message));
            }
            return;
            default:
                // Kind 0 leaves error handling to CommandListener.
                super.onError(message);
        }
    }

    @Override
    public final void onSuccess(String childId) {
        long currentTimeMillis;
        ListItem listItem;
        switch(kind){
            case 0:
                StackController stackController = (StackController) target;
                ArrayList children = (ArrayList) data;
                listItem = (ListItem)key;
                // Only a screen that is currently shown gets onViewDisappear.
                if (listItem.isViewShown()) {
                    listItem.onViewDisappear();
                }

                OrderedStack stack = (OrderedStack) label;
                TransitionManager transitionManager = stackController.transitionManager;
                ChildHelper childHelper = stackController.childHelper;
                // All pending animation records are dropped before any old screen is destroyed.
                transitionManager.pushAnimations.clear();
                transitionManager.popAnimations.clear();
                transitionManager.setStackAnimations.clear();

                // Destroys the screens of the previous stack.
                int size = stack.order.size();
                // Walks the OrderedStack passed in as label. Each id in its order must map to a
                // screen in values, or destroy is called on null and throws NullPointerException.
                for (int index = 0; index < size; index++) {
                    String id = (String) stack.order.get(index);
                    ListItem screen = (ListItem) stack.values.get(id);
                    screen.destroy();
                }
                // Every new child except the last one goes below the top of the stack.
                if (children.size() > 1) {
                    // For children [A, B, C], A is inserted at position 0 and B at 1 of the
                    // controller's stack order, and both get the controller as parent. C, the last
                    // child, is not added here.
                    for (int i=0;i<children.size() - 1;i++) {
                        OrderedStack orderedStack = stackController.stack;
                        orderedStack.order.add(i, ((ListItem) children.get(i)).id);
                        orderedStack.values.put(((ListItem) children.get(i)).id, (ListItem) children.get(i));

                        ((ListItem) children.get(i)).parent = stackController;
                        // Only the bottom child has its push animation disabled, and only when
                        // those options were not configured. Every other inserted child goes
                        // through ChildHelper.prepareChild instead.
                        if (i==0) {
                            ListItem child = (ListItem) children.get(i);
                            // getClass() here acts only as a null check on childHelper.
                            childHelper.getClass();
                            AnimationOptions animationOptions = (AnimationOptions) child.options.animations.push.content;
                            if (!animationOptions.configured) {
                                animationOptions.enabled = new LoadingState(Boolean.FALSE);
                            }
                        } else {
                            ListItem child = (ListItem) children.get(i);
                            childHelper.getClass();
                            ChildHelper.prepareChild(child);

                        }
                    }
                    // Runs once after all inserts, and only when more than one child was given.
                    // The id is passed to the next callback whatever the child count.
                    stackController.updateChildren();
                }
                ((CommandCallback) next).onSuccess(childId);
                return;
            default:
                Promise callback = (Promise) this.data;
                if (callback!=null) {
                    // The promise resolves with the child id before the completion event is
                    // emitted.
                    callback.resolve(childId);
                }
                EventEmitter emitter = (EventEmitter) this.next;
                String commandName = (String) label;
                String commandId = (String) key;
                ((Clock) target).getClass();
                // The clock is only null-checked. The time comes from System.currentTimeMillis and
                // is stored as a double of epoch milliseconds.
                currentTimeMillis = System.currentTimeMillis();
                emitter.getClass();
                WritableMap event = Arguments.createMap();
                event.putString("commandName", commandName);
                event.putString("commandId", commandId);
                event.putDouble("completionTime", currentTimeMillis);
                emitter.emit("RNN.CommandCompleted", event);
        }
    }
}
