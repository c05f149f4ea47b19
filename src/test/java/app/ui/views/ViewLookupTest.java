/*
 * Builds ListItems whose views contain child views tagged with given ids, then runs the suspending
 * loadAllViews and filterItemViews through runBlocking. loadAllViews returns one result for each
 * ViewSource found in either screen, taking the first screen when both match and dropping ids
 * found in neither. filterItemViews keeps only the ItemSource pairs whose two ids both resolve.
 */
package app.ui.views;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import lists.SourceList;
import options.TransitionState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import sources.ItemSource;
import sources.ViewSource;
import viewcontrollers.ListItem;

@RunWith(RobolectricTestRunner.class)
public class ViewLookupTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each id becomes a child view's tag, which is what the lookups match.
     */
    private ListItem screen(String... tags) {
        ListItem screen = new ListItem(activity, "s", new TransitionState());
        for (String tag : tags) {
            View view = new View(activity);
            view.setTag(tag);
            screen.getView().addView(view);
        }
        return screen;
    }

    @Test
    public void viewsAreFoundByIdAndMissingOnesDropped() throws Exception {
        // "x" is in both screens, "y" only in the second, and "to" and "from" are split one to
        // each screen.
        ListItem first = screen("x", "to");
        ListItem second = screen("x", "y", "from");
        List<ViewResult> views = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> LoadAllViewsCoroutineKt.loadAllViews(scope,
                new SourceList<>(Arrays.asList(new ViewSource("x"), new ViewSource("y"), new ViewSource("none"))), first, second, c));
        // "x" resolves in the first screen, "y" in the second, and "none" is dropped, leaving two
        // results.
        assertEquals(2, views.size());
        assertSame(first, views.get(0).getContext());
        assertSame(second, views.get(1).getContext());
        assertEquals("y", views.get(1).getView().getTag());

        List<ItemViews> items = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FilterItemViewsCoroutineKt.filterItemViews(scope,
                new SourceList<>(Arrays.asList(new ItemSource("from", "to"), new ItemSource("to", "from"))), first, second, c));
        // Only ("from", "to") survives. Its first id lives in the second screen and its second id
        // in the first, so the reversed pair finds neither.
        assertEquals(1, items.size());
        assertEquals("from", items.get(0).getFirstView().getTag());
        assertEquals("to", items.get(0).getSecondView().getTag());
    }
}
