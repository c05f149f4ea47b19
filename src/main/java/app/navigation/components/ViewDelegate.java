/*
 * One class serves as twelve different callbacks, and the int id chosen at construction selects
 * the branch each method takes. Several methods cast their argument to a fixed type in their
 * default branch, so an id must match the interface the instance is handed to, or a cast fails at
 * run time. Branches cover inset handling, per-object notifications, view manager creation, map
 * and controller lookups, text color and bounds reads, default event types and EGL thread release.
 * Apart from id, no state is kept.
 */
package app.navigation.components;

import L.G0_2;
import L.w_2;

import N5.j_2;

import S4.B_2;

import android.graphics.Rect;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.devsupport.RedBoxDialogSurfaceDelegate$show$2;
import com.facebook.react.uimanager.UIConstantsProviderBinding;
import com.facebook.react.uimanager.g0_2;
import com.facebook.react.views.drawer.ReactDrawerLayoutManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.facebook.react.views.switchview.ReactSwitchManager;
import com.facebook.react.views.text.frescosupport.FrescoBasedReactTextInlineImageViewManager;
import com.shazam.android.widget.text.reflow.BoundsCalculator;
import com.shazam.android.widget.text.reflow.TextColorGetter;
import com.shazam.android.widget.text.reflow.TextSizeGetter;


import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.webrtc.EglThread;


import u5.e_2;
import u5.f_2;

public final class ViewDelegate implements w_2, f_2, u5.b_2, e_2, B_2, TextColorGetter, v1.f_2, TextSizeGetter, BoundsCalculator, EglThread.ReleaseMonitor, UIConstantsProviderBinding.DefaultEventTypesProvider, Provider {
    /**
     * Selects the behavior of every switching method; ids without a case fall to each method's
     * default branch.
     */
    public final int id;

    public ViewDelegate(int id) {
        this.id = id;
    }

    @Override
    public G0_2 r(View view, G0_2 insets) {
        switch (this.id) {
            case 0:
                // Id 0, used by ComponentViewController's layout, passes insets through untouched;
                // every other id defers to RedBoxDialogSurfaceDelegate$show$2.a.
                return insets;
            default:
                return RedBoxDialogSurfaceDelegate$show$2.a(view, insets);
        }
    }

    @Override
    public void a_4(Object value) {
        switch (this.id) {
            case 7: {
                View view = (a6.f_2) value;
                // Re-applying the same params forces a new layout pass
                view.setLayoutParams(view.getLayoutParams());
                return;
            }
            case 10:
                ((j_2) value).F();
                return;
            // Any id other than 7 or 10 lands here, so the value must be an F5.b_2.
            default:
                ((F5.b_2) value).R();
                return;
        }
    }

    @Override
    public Object get() {
        switch (this.id) {
            // Ids 21 to 28 each return a new view manager and every other id a new
            // ReactModalHostManager; nothing is cached, so each call yields a fresh instance.
            case 21:
                return new ReactDrawerLayoutManager();
            case 22:
                return new ReactProgressBarViewManager();
            case 23:
                return new ReactSafeAreaViewManager();
            case 24:
                return new ReactScrollViewManager(null, 1, null);
            case 25:
                return new ReactSwitchManager();
            case 26:
                return new SwipeRefreshLayoutManager();
            case 27:
                return new FrescoBasedReactTextInlineImageViewManager(null, null, 3, null);
            case 28:
                return new ReactImageManager(null, null, null, 7, null);
            default:
                return new ReactModalHostManager();
        }
    }

    @Override
    public void f(Object value) {
        switch (this.id) {
            case 2:
                ((j_2) value).j();
                return;
            case 3:
                ((j_2) value).h();
                return;
            // Ids 2 and 3 call j or h on a j_2; any other id treats the value as a J5.b_2.
            default:
                ((J5.b_2) value).j();
                return;
        }
    }

    @Override
    public Object a(Object it) {
        switch (this.id) {
            case 1: {
                j_2 controller = (F5.b_2) it;
                v5.d_2 result;
                // A controller that already is a v5.d_2 is returned directly; otherwise
                // controller.r and a new ViewDelegate(1) go to com.bumptech.glide.d_2.C, and a
                // non-null result of another type fails the cast.
                if (controller instanceof v5.d_2) {
                    result = (v5.d_2) controller;
                } else {
                    result = (v5.d_2) com.bumptech.glide.d_2.C(controller.r, null, new ViewDelegate(1));
                }
                return result;
            }
            default:
                // Returns the map's values view, not a copy.
                return ((Map) it).values();
        }
    }

    @Override
    public boolean apply(Object entry) {
        // Accepts every entry, whatever the id.
        return true;
    }

    @Override
    public int b(TextView view) {
        switch (this.id) {
            case 13: {
                SpannedString text = new SpannedString(view.getText());
                ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
                // Id 13 prefers the first span getSpans returns, so a red span reports red even if
                // the view's current color differs; with no spans it falls back to
                // getCurrentTextColor.
                return spans.length == 0 ? view.getCurrentTextColor() : spans[0].getForegroundColor();
            }
            default:
                return view.getCurrentTextColor();
        }
    }

    @Override
    public Rect c(TextView view) {
        int[] location = new int[2];
        // Bounds are in window coordinates: a view at (10, 20) sized 100 by 30 yields Rect(10, 20,
        // 110, 50).
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], view.getWidth() + location[0], location[1] + view.getHeight());
    }

    @Override
    public NativeMap getDefaultEventTypes() {
        // Builds a two-key native map from g0_2.a and g0_2.b on each call.
        return Arguments.makeNativeMap(MapsKt.mapOf(new Pair("bubblingEventTypes", g0_2.a), new Pair("directEventTypes", g0_2.b)));
    }

    @Override
    public boolean onRelease(EglThread eglThread) {
        // Release is delegated to the static EglThread.b with the same thread.
        return EglThread.b(eglThread);
    }
}
