package app.ui.views

import android.view.View
import viewcontrollers.ListItem
import sources.ItemSource

/**
 * The two views of one shared element: [firstView] in the screen left, [secondView] in the screen
 * shown; each stays null until found.
 */
class ItemViews(val context: ListItem, val source: ItemSource) {
    val firstViewId: String = source.fromId
    val secondViewId: String = source.toId
    var firstView: View? = null
    var secondView: View? = null
}
