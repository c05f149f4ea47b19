/*
 * Finds a source's view in the main item, or else in the fallback item, and records which item
 * supplied it.
 */
package app.ui.views

import viewcontrollers.ListItem
import lookup.ViewFinder
import sources.ViewSource

suspend fun loadView(
    source: ViewSource,
    context: ListItem,
    fallbackContext: ListItem
): ViewResult {
    return ViewResult(source).apply {
        ViewFinder().findView(context, source.descriptor.viewId.get())?.let {
            this.view = it
            this.context = context
            // Ends apply early so the fallback lookup cannot overwrite a main-item match.
            return@apply
        }

        // Nothing found in the first item, so try the fallback item
        ViewFinder().findView(fallbackContext, this.source.descriptor.viewId.get())?.let {
            view = it
            this.context = fallbackContext
        }
    }
}
