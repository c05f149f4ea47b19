/*
 * Runs loadView for every source concurrently in the given scope, waits for all of them, and
 * returns the results in source order.
 */
package app.ui.views

import viewcontrollers.ListItem
import lists.SourceList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import sources.ViewSource

suspend fun loadAllViews(
    scope: CoroutineScope,
    sources: SourceList<ViewSource>,
    context: ListItem,
    fallbackContext: ListItem
): List<ViewResult> {
    return sources.items.map {
        scope.async {
            loadView(it, context, fallbackContext)
        }
    }.awaitAll().filter {
        // Drops sources found in neither item.
        it.view != null
    }
}
