package com.welrarel

import com.reactnativenavigation.NavigationActivity

/**
 * The launcher activity, to which the room notifications return. The navigation base class starts
 * the React host and hands it this activity's lifecycle and results.
 */
class MainActivity : NavigationActivity()
