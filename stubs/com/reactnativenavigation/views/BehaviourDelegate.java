// Stand-in for the navigation library's coordinator behavior that hands events to a screen.
package com.reactnativenavigation.views;

import viewcontrollers.ListItem;

public class BehaviourDelegate {
    public final ListItem owner;

    public BehaviourDelegate(ListItem owner) {
        this.owner = owner;
    }
}
