/*
 * Tests ViewDelegate, whose int id picks what its methods do. Id 0 returns insets unchanged, gives
 * default event types and measures a view's bounds in the window. Ids 21 to 29 give named view
 * managers, and ids 13 and 1 differ in how b reads a TextView's colour.
 */
package app.navigation.components;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.text.*;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewDelegateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachIdPicksItsRole() {
        L.G0_2 insets = new L.G0_2(null);
        // With id 0, r must return the very same insets object it was given.
        assertSame(insets, new ViewDelegate(0).r(new TextView(activity), insets));
        String[] names = {"AndroidDrawerLayout", "AndroidProgressBar", "RCTSafeAreaView", "RCTScrollView",
                "AndroidSwitch", "AndroidSwipeRefreshLayout", "RCTTextInlineImage", "RCTImageView", "RCTModalHostView"};
        for (int id = 21; id <= 29; id++) {
            // Ids map to names in order: id 21 gives names[0], "AndroidDrawerLayout", and id 29
            // gives names[8], "RCTModalHostView".
            assertEquals(names[id - 21], ((ViewManager) new ViewDelegate(id).get()).getName());
        }
        WritableNativeMap types = (WritableNativeMap) new ViewDelegate(0).getDefaultEventTypes();
        assertEquals(2, types.toHashMap().size());
        // The map holds exactly two entries, and the direct event types must be the shared g0_2.b
        // object itself.
        assertSame(g0_2.b, types.toHashMap().get("directEventTypes"));
    }

    @Test
    public void textColourAndBoundsInTheWindow() {
        TextView view = new TextView(activity);
        view.setTextColor(Color.BLUE);
        assertEquals(Color.BLUE, new ViewDelegate(13).b(view));
        SpannableString text = new SpannableString("hi");
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        // Id 13 prefers the colour of a foreground span over the text colour, blue before the span
        // and red after it, while id 1 still reports blue.
        assertEquals(Color.RED, new ViewDelegate(13).b(view));
        assertEquals(Color.BLUE, new ViewDelegate(1).b(view));

        activity.setContentView(view);
        view.layout(5, 7, 45, 27);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // layout(5, 7, 45, 27) makes the view 40 by 20, so c must return that size placed at the
        // view's location in the window.
        assertEquals(new Rect(at[0], at[1], at[0] + 40, at[1] + 20), new ViewDelegate(0).c(view));
    }
}
