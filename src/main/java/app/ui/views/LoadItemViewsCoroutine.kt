/*
 * Builds one ItemViews, looking up its first view in the fallback item and its second view in the
 * main item.
 */
package app.ui.views

import viewcontrollers.ListItem
import lookup.ViewFinder
import sources.ItemSource

suspend fun loadItemViews(
    context: ListItem,
    source: ItemSource,
    fallbackContext: ListItem
): ItemViews {
    return ItemViews(context, source).apply {
        ViewFinder().findView(fallbackContext, firstViewId)?.let { firstView = it }
        // A failed lookup leaves that property as constructed.
        ViewFinder().findView(context, secondViewId)?.let { secondView = it }
    }
}
