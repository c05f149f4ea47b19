package app.navigation.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ViewManager;

import L.G0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewDelegateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachIdPicksItsRole() {
        G0_2 insets = new G0_2(null);
        assertSame(insets, new ViewDelegate(0).r(new TextView(activity), insets));
        String[] names = {"AndroidDrawerLayout", "AndroidProgressBar", "RCTSafeAreaView", "RCTScrollView",
                "AndroidSwitch", "AndroidSwipeRefreshLayout", "RCTTextInlineImage", "RCTImageView"};
        for (int id = 21; id <= 28; id++) {
            assertEquals(names[id - 21], ((ViewManager) new ViewDelegate(id).get()).getName());
        }
        assertEquals("RCTModalHostView", ((ViewManager) new ViewDelegate(0).get()).getName());

        WritableNativeMap types = (WritableNativeMap) new ViewDelegate(0).getDefaultEventTypes();
        assertEquals(2, types.toHashMap().size());
        assertEquals(com.facebook.react.uimanager.g0_2.a, types.toHashMap().get("bubblingEventTypes"));
    }

    @Test
    public void textColourAndBounds() {
        TextView plain = new TextView(activity);
        plain.setTextColor(Color.BLUE);
        TextView spanned = new TextView(activity);
        SpannableString text = new SpannableString("hi");
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setText(text);
        assertEquals(Color.BLUE, new ViewDelegate(13).b(plain));
        assertEquals(Color.RED, new ViewDelegate(13).b(spanned));
        assertEquals(spanned.getCurrentTextColor(), new ViewDelegate(1).b(spanned));

        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(plain, new FrameLayout.LayoutParams(40, 20));
        plain.layout(5, 7, 45, 27);
        int[] at = new int[2];
        plain.getLocationInWindow(at);
        assertEquals(new Rect(at[0], at[1], at[0] + 40, at[1] + 20), new ViewDelegate(0).c(plain));
    }
}
