/*
 * Keeps the stack's screens in OrderedStack as an ordered id list plus an id-to-screen map, and
 * add and pop change both together. push and setRoot attach the new top's view to this container
 * before handing the animation to TransitionManager. pop re-attaches the screen below, when
 * detached, at index 0 so that it lies under the leaving view. A push or setRoot on an empty stack
 * skips the animation and reports success at once. Every added screen gets this controller as its
 * parent.
 */
package app.transition;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;

import containers.ParentPanel;
import helpers.ChildHelper;
import options.TransitionConfig;
import options.TransitionState;
import registry.ChildRegistry;
import viewcontrollers.ListItem;

/**
 * A stack of screens: only the top's view is shown. Push, pop and set-root animate through the
 * transition manager; the listener hears the screen's id when the animation ends.
 */
public final class StackController extends ParentPanel {
    /**
     * The last id in order is the top; values finds the screen for an id.
     */
    public final OrderedStack stack = new OrderedStack();
    public final TransitionManager transitionManager;
    public final ChildHelper childHelper;

    public StackController(Activity activity, ChildRegistry childRegistry, String id, TransitionState options, TransitionManager transitionManager, ChildHelper childHelper) {
        super(activity, childRegistry, id, null, options);
        this.transitionManager = transitionManager;
        this.childHelper = childHelper;
    }

    @Override
    public final Collection getPanels() {
        // Collects the screen stored under each key the stack yields.
        ArrayList panels = new ArrayList();
        for (Object key : stack) {
            panels.add(stack.values.get(key));
        }
        return panels;
    }

    @Override
    public final ListItem getActivePanel() {
        return (ListItem) stack.peek();
    }

    /**
     * The top is read before add, so it is the screen being covered.
     */
    public final void push(ListItem child, CommandCallback listener) {
        ListItem top = (ListItem) stack.peek();
        add(child);
        getView().addView(child.getView());
        // On an empty stack nothing is animated and the listener hears the child's id at once.
        if (top == null) {
            child.onPanelShown();
            listener.onSuccess(child.id);
            return;
        }
        ChildHelper.prepareChild(child);
        // The child is told it is shown right after the animation is handed over, not when the
        // animation ends.
        transitionManager.push(child, top, child.options, new ArrayList(), new TransitionConfig(new PushRunnable(listener, child, 0)));
        child.onPanelShown();
    }

    public final void pop(CommandCallback listener) {
        // The root is never popped: with one screen the listener gets "Nothing to pop".
        if (stack.order.size() < 2) {
            listener.onError("Nothing to pop");
            return;
        }
        ListItem top = (ListItem) stack.peek();
        // The top was read first; after its id and entry are removed, peek gives the screen below.
        stack.order.remove(stack.order.size() - 1);
        stack.values.remove(top.id);
        ListItem below = (ListItem) stack.peek();
        // Index 0 keeps the screen below under the leaving top while the pop animates.
        if (below.getView().getParent() == null) {
            getView().addView(below.getView(), 0);
        }
        // The popped screen is destroyed only when the animation ends, and the listener hears its
        // id after that.
        transitionManager.pop(below, top, top.options, new ArrayList(), new TransitionConfig(() -> {
            top.destroy();
            listener.onSuccess(top.id);
        }));
        below.onPanelShown();
    }

    /** Replaces the stack by the children; the last one is shown and the others go under it. */
    public final void setRoot(ArrayList children, CommandCallback listener) {
        ListItem top = (ListItem) stack.peek();
        // An empty list throws here, because get(-1) is out of range.
        ListItem child = (ListItem) children.get(children.size() - 1);
        // On an empty stack every child is added in order, but only the last one's view is
        // attached.
        if (top == null) {
            for (Object item : children) {
                add((ListItem) item);
            }
            getView().addView(child.getView());
            child.onPanelShown();
            listener.onSuccess(child.id);
            return;
        }
        // The old screens are copied before the stack is cleared, so the end callback still has
        // them; only the new top is added now.
        OrderedStack previous = new OrderedStack();
        previous.order.addAll(stack.order);
        previous.values.putAll(stack.values);
        stack.order.clear();
        stack.values.clear();
        add(child);
        getView().addView(child.getView());
        // The old top, the old screens, all the children and the listener go to the callback that
        // runs when the animation ends.
        CommandCallback onRootSet = new CommandCallback(this, top, previous, children, listener);
        transitionManager.setRoot(child, top, child.options, new TransitionConfig(new PushRunnable(onRootSet, child, 1)));
        child.onPanelShown();
    }

    // The screens under the top make their views.
    public final void updateChildren() {
        // With three screens this visits indices 0 and 1; with one screen or none it does nothing.
        for (int i = 0; i < stack.order.size() - 1; i++) {
            ((ListItem) stack.values.get(stack.order.get(i))).getView();
        }
    }

    /**
     * The id goes into the order and the map, and the parent is set, in one place for every path.
     */
    private void add(ListItem child) {
        stack.order.add(child.id);
        stack.values.put(child.id, child);
        child.parent = this;
    }
}
