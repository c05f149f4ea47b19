package app.ui.views

import android.view.View
import viewcontrollers.ListItem
import sources.ViewSource

/** The view found for [source] and the screen it was found in; both null until found. */
class ViewResult(val source: ViewSource) {
    var view: View? = null
    var context: ListItem? = null
}
