/*
 * Runs loadItemViews for every list item concurrently in the given scope, waits for all of them,
 * and keeps the results in input order.
 */
package app.ui.views

import viewcontrollers.ListItem
import lists.SourceList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import sources.ItemSource

suspend fun filterItemViews(
    scope: CoroutineScope,
    items: SourceList<ItemSource>,
    context: ListItem,
    fallbackContext: ListItem
): List<ItemViews> {
    return items.items.map { item ->
        scope.async {
            loadItemViews(context, item, fallbackContext)
        }
    }.awaitAll().filter {
        // Keeps an item only when both lookups succeeded.
        it.firstView != null && it.secondView != null
    }
}
