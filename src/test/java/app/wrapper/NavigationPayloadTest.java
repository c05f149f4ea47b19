/*
 * Exercises two PayloadHolder operations. runTransition is given three Screen wrappers: stack
 * around the activity's root, and from and to around frames inside that root. The views are found
 * by tag. The test checks that the returned AnimatorSet has lifted the views onto an overlay in
 * the root, and that once it has run they return to their old indices. loadButtonIcon is fed a
 * callback that captures the drawable, so the chosen icon, file loading and the missing-icon
 * warning can each be read back.
 */
package app.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.reactnativenavigation.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationPayloadTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A test subclass that stores the given view group in q and returns the same group from i().
     */
    static class Screen extends F5.b_2 {
        Screen(Activity activity, ViewGroup view) { super(activity, "s"); q = view; }
        public ViewGroup i() { return q; }
    }

    private View tagged(ViewGroup parent, View view, String tag) {
        view.setTag(tag);
        parent.addView(view, new FrameLayout.LayoutParams(40, 20));
        return view;
    }

    @Test
    public void transitionMovesViewsToTheOverlayAndPutsThemBack() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        Screen stack = new Screen(activity, root);
        Screen from = new Screen(activity, new FrameLayout(activity));
        Screen to = new Screen(activity, new FrameLayout(activity));
        // Both screens get stack as r. The overlay later read through stack.v is asserted to sit
        // in root, which is stack's view.
        from.r = to.r = stack;
        root.addView(from.q);
        root.addView(to.q);
        View left = tagged(from.q, new TextView(activity), "a");
        // This untagged view takes index 0 of to.q, so element, shown and caption sit at indices
        // 1, 2 and 3, which the final assertions expect back.
        to.q.addView(new View(activity));
        View element = tagged(to.q, new View(activity), "c");
        View shown = tagged(to.q, new TextView(activity), "b");
        View caption = tagged(to.q, new View(activity), "d");
        l5.y_2 options = new l5.y_2();
        // Pairs tag "a" in from with tag "b" in to. The two b entries name tags "c" and "d".
        options.a.add(new l5.o_2("a", "b", 200, null));
        options.b.add(new l5.q_2("c", new l5.l_2()));
        options.b.add(new l5.q_2("d", new l5.l_2()));
        // Gives "c" an alpha animation from 0 to 1 with no duration of its own (null).
        options.b.get(0).a.f.add(new l5.L_2("alpha", 0f, 1f, null));
        l5.l_2 fade = new l5.l_2();
        // This 150 in fade is the duration asserted on the first animation of the set's second
        // child.
        fade.f.add(new l5.L_2("alpha", 0f, 1f, 150));

        // The set is built but not started, so the assertions just after it see the mid-transition
        // layout.
        AnimatorSet set = (AnimatorSet) new PayloadHolder(29).runTransition(options, fade, from, to, null);

        View overlay = (View) stack.v.getPayload();
        assertSame(overlay, shown.getParent());
        assertSame(overlay, element.getParent());
        assertSame(root, overlay.getParent());
        // The view records its former parent under R.id.previous_parent, which is how it is
        // returned to to.q later.
        assertSame(to.q, shown.getTag(R.id.previous_parent));
        // The source view of the "a" to "b" pair is hidden while its counterpart is on the
        // overlay, and is made visible again at the end.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(150, ((AnimatorSet) set.getChildAnimations().get(1)).getChildAnimations().get(0).getDuration());

        set.start();
        // One second of looper time lets the started set finish and run its end work, so the views
        // are back in to.q and the overlay is detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(to.q, shown.getParent());
        assertEquals(2, to.q.indexOfChild(shown));
        assertEquals(1, to.q.indexOfChild(element));
        assertEquals(3, to.q.indexOfChild(caption));
        assertNull(overlay.getParent());
        assertEquals(View.VISIBLE, left.getVisibility());
    }

    @Test
    public void buttonIconFromUriBackIconByDirectionOrAWarning() throws Exception {
        // A one-element array lets the lambda store the drawable it receives.
        Drawable[] icon = {null};
        u5.e_2 button = value -> icon[0] = (Drawable) value;
        PayloadHolder holder = new PayloadHolder(0, (Object) activity);

        // An icon with a null value yields a resource drawable. The resource id differs between
        // left-to-right and right-to-left layout.
        holder.loadButtonIcon(new l5.m_2(null), button);
        assertEquals(2131230858, shadowOf(icon[0]).getCreatedFromResId());
        // RTL takes effect only with both the application flag and the decor view's layout
        // direction set.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        holder.loadButtonIcon(new l5.m_2(null), button);
        assertEquals(2131230859, shadowOf(icon[0]).getCreatedFromResId());

        File file = new File(activity.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        holder.loadButtonIcon(new l5.p_2("file://" + file.getAbsolutePath()), button);
        assertEquals(4, icon[0].getIntrinsicWidth());
        // The capture is cleared so that a null afterwards proves the callback was not called at
        // all.
        icon[0] = null;
        holder.loadButtonIcon(new l5.p_2(null), button);
        assertNull(icon[0]);
        // Instead of calling the callback, the null-URI case logs the warning under tag "RNN".
        assertTrue(ShadowLog.getLogsForTag("RNN").stream().anyMatch(l -> l.msg.equals("Left button needs to have an icon")));
    }
}
