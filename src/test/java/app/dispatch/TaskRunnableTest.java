/*
 * Drives TaskRunnable, which chooses its work from an integer id and a payload object, and checks
 * for each id the visible effect on the payload: callbacks invoked, layouts requested, modules
 * toggled, surfaces stopped, queues drained, timers idled, referrers stored, fonts loaded and
 * events emitted. Most cases use the (id, payload) constructor; timers and activity results use
 * the form that takes a registry or handler first. Static state that tests change, the
 * feature-flag accessor and the two referrer class fields, is reset after every test so test order
 * cannot leak between them.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.emoji.EmojiMetadata;
import app.endicon.FadeAnimationHolder;
import app.flags.FeatureFlagAccessor;
import app.flags.FeatureFlags;
import app.fonts.FontInfo;
import app.headless.HeadlessTaskContext;
import app.loading.LoadCallback;
import app.media.ActivityResultHandler;
import app.mounting.SurfaceManager;
import app.mounting.ViewState;
import app.queue.DeferredQueue;
import app.referrer.InstallReferrerWrapper;
import app.referrer.ReferrerStateListener;
import app.sheet.SettlingTracker;
import app.timers.TimerManagerRegistry;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.uimanager.I0_2;
import com.facebook.react.uimanager.K0_2;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.oney.WebRTCModule.A_2;
import com.oney.WebRTCModule.WebRTCModule;
import com.oney.WebRTCModule.n_2;
import com.welrarel.RecordingPromise;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The runnable runs at once on the calling thread, so the next assertion already sees its
     * effect; only activity recreation also needs the looper idled.
     */
    private static void run(int id, Object payload) {
        new TaskRunnable(id, payload).run();
    }

    /**
     * Laying the view out at 10 by 10 clears its pending layout request, so a later
     * isLayoutRequested() of true can only come from the runnable.
     */
    private <T extends View> T laidOut(T view) {
        view.layout(0, 0, 10, 10);
        return view;
    }

    @After
    public void restoreStatics() {
        // A fresh accessor built with false and null class fields restore the defaults that the
        // surface and referrer tests overwrite.
        FeatureFlags.accessor = new FeatureFlagAccessor(false);
        InstallReferrerWrapper.clientClass = InstallReferrerWrapper.referrerDetailsClass = null;
    }

    @Test
    public void eachIdReachesItsPayload() {
        List<String> calls = new ArrayList<>();
        // Each lambda is cast to a one-method interface so that its id can reach only that method,
        // and the final list order proves every id reached its own payload exactly once.
        run(4, (app.lists.ListController) () -> calls.add("refresh"));
        run(6, (app.actions.PendingAction) () -> calls.add("perform"));
        // Id 10 passes true to the icon animator, which is recorded as "icon true".
        run(10, (app.endicon.IconAnimator) on -> calls.add("icon " + on));
        run(13, (app.backpress.BackPressHandler) () -> calls.add("back"));
        run(16, (app.jobs.ScheduledJob) () -> calls.add("execute"));
        run(20, new androidx.activity.q_2(() -> calls.add("fallback")));
        // Ids 23 and 24 both run the I0_2 operation, which is why "op" appears twice.
        run(23, new I0_2(() -> calls.add("op")));
        run(24, new I0_2(() -> calls.add("op")));
        assertEquals(List.of("refresh", "perform", "icon true", "back", "execute", "fallback", "op", "op"), calls);

        View carousel = laidOut(new View(context));
        View container = laidOut(new app.views.ContainerView(context));
        EditText edit = laidOut(new EditText(context));
        View clock = laidOut(new View(context));
        run(1, new com.google.android.material.carousel.CarouselLayoutManager(carousel));
        // Id 3 takes the container view itself as the payload, not a wrapper around it.
        run(3, container);
        run(12, new com.google.android.material.textfield.TextInputLayout(edit));
        run(26, new com.google.android.material.timepicker.e_2(clock));
        // For ids 1, 3, 12 and 26 the only visible effect is a new layout request on the wrapped
        // view.
        for (View view : new View[]{carousel, container, edit, clock}) {
            assertTrue(view.isLayoutRequested());
        }
        // Id 99 goes the other way: the picker starts with a pending request and must end with
        // none.
        com.reactnativecommunity.picker.e_2 picker = laidOut(new com.reactnativecommunity.picker.e_2(context));
        picker.requestLayout();
        run(99, picker);
        assertFalse(picker.isLayoutRequested());

        DevMenuModule menu = new DevMenuModule();
        DevSettingsModule settings = new DevSettingsModule();
        DevLoadingModule loading = new DevLoadingModule();
        // The loading view starts shown so that id 18 can be seen hiding it.
        loading.loadingViewShown = true;
        run(14, menu);
        run(15, settings);
        run(18, loading);
        // Id 8 takes a plain string; "dark" is expected to set AppearanceModule.nightMode to 2.
        run(8, "dark");
        assertTrue(menu.menuShown && settings.reloadRequested && !loading.loadingViewShown);
        assertEquals(2, AppearanceModule.nightMode);

        View icon = new View(context);
        icon.setActivated(true);
        FadeAnimationHolder holder = new FadeAnimationHolder(new AutoCompleteTextView(context), icon);
        // Id 11 must clear both the icon's activated state and the holder's popup flag.
        holder.popupShowing = true;
        run(11, holder);
        assertFalse(icon.isActivated() || holder.popupShowing);
    }

    @Test
    public void recreatesOnlyAnActivityThatIsNotFinishing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        run(0, first);
        // Recreation is posted to the main looper, so the controller only holds a new instance
        // after the looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, controller.get());
        Activity second = controller.get();
        // A finishing activity must be left alone, so the controller keeps the same instance.
        second.finish();
        run(0, second);
        assertSame(second, controller.get());
    }

    @Test
    public void stopsASurfaceOnce() {
        List<Integer> stopped = new ArrayList<>();
        K0_2 registry = new K0_2();
        registry.h.put("text", new ViewManager() {
            @Override public String getName() { return "text"; }

            // The view manager records each surface id it is told to stop, which shows the stop
            // reached it once, for surface 7.
            @Override public void onSurfaceStopped(int surfaceId) { stopped.add(surfaceId); }
        });
        SurfaceManager surface = new SurfaceManager(7, registry, context);
        ViewState state = new ViewState(3, new View(context));
        surface.tagToViewState.put(3, state);
        surface.erroredTags.add(5);
        // The accessor is built with true before the stop.
        FeatureFlags.accessor = new FeatureFlagAccessor(true);
        // One stop does all of this: records tag 3 in stoppedTags, nulls the state's view and
        // tagToViewState, and empties erroredTags.
        run(2, surface);
        assertEquals(List.of(7), stopped);
        assertSame(surface, surface.stoppedTags.get(3));
        assertNull(state.view);
        assertNull(surface.tagToViewState);
        assertTrue(surface.erroredTags.isEmpty());
        // Because tagToViewState is null after the first stop, a second run on the same surface
        // throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(2, surface));
    }

    @Test
    public void drainsQueuesAndRunsAPostedRunnableOnce() {
        List<String> ran = new ArrayList<>();
        DeferredQueue queue = new DeferredQueue();
        queue.pendingRunnables.add(() -> {
            ran.add("first");
            // Appending while the queue drains shows the drain keeps going until the list is
            // empty, so "appended" also runs in the same pass.
            queue.pendingRunnables.add(() -> ran.add("appended"));
        });
        run(7, queue);
        assertTrue(queue.pendingRunnables.isEmpty());
        // A null list must be tolerated: this second run completes without throwing and adds
        // nothing.
        queue.pendingRunnables = null;
        run(7, queue);
        androidx.activity.l_2 executor = new androidx.activity.l_2();
        executor.i = () -> ran.add("drawn");
        run(19, executor);
        // Running id 19 twice still records "drawn" only once.
        run(19, executor);
        assertEquals(List.of("first", "appended", "drawn"), ran);
    }

    @Test
    public void idleTimersSleepOnlyWithoutHeadlessTasks() {
        ReactContext busyContext = new ReactContext(context);
        // One active headless task is enough to make busyContext count as busy.
        HeadlessTaskContext.getInstance(busyContext).activeTasks.add(1);
        JavaTimerManager busy = new JavaTimerManager(busyContext);
        JavaTimerManager idle = new JavaTimerManager(new ReactContext(context));
        TimerManagerRegistry registry = new TimerManagerRegistry();
        for (JavaTimerManager timer : List.of(busy, idle)) {
            timer.paused.set(true);
            timer.p.set(true);
            // Both timers start with every flag set, so any cleared flag afterwards comes from the
            // runnable.
            timer.frameCallbackPosted = timer.idleCallbackPosted = true;
            registry.timerManagers.add(timer);
        }
        // The registry goes first here, with 0 as the second argument.
        new TaskRunnable(registry, 0).run();
        assertTrue(busy.p.get() && busy.frameCallbackPosted && busy.idleCallbackPosted);
        // Only the timer without headless tasks has its flags cleared; the busy one keeps them
        // all.
        assertFalse(idle.p.get() || idle.frameCallbackPosted || idle.idleCallbackPosted);
    }

    @Test
    public void sideSheetKeepsSettlingThenTakesItsState() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        SettlingTracker tracker = new SettlingTracker(behavior, new View(context));
        tracker.targetState = 3;
        behavior.h = 2;
        // While the supplier in i returns true, the tracker stays posted and h keeps 2.
        behavior.i = () -> true;
        run(9, tracker);
        assertTrue(tracker.posted);
        assertEquals(2, behavior.h);
        // Once the supplier returns false, the tracker stops posting and h takes targetState 3.
        behavior.i = () -> false;
        run(9, tracker);
        assertFalse(tracker.posted);
        assertEquals(3, behavior.h);
    }

    public static final class Details {
        public String getInstallReferrer() { return "utm_source=ad"; }
    }

    /**
     * Client supplies the calls the wrapper makes: getInstallReferrer returns Details with a fixed
     * referrer string, and endConnection records that the connection was closed.
     */
    public static final class Client {
        public boolean ended;

        public Details getInstallReferrer() { return new Details(); }

        public void endConnection() { ended = true; }
    }

    @Test
    public void storesTheInstallReferrerOrLeavesItUnavailable() {
        Client client = new Client();
        InstallReferrerWrapper wrapper = new InstallReferrerWrapper(context, client);
        run(17, new ReferrerStateListener(wrapper));
        // While both class fields are null, the listener stores nothing and the preference stays
        // absent.
        assertNull(wrapper.preferences.getString("installReferrer", null));
        InstallReferrerWrapper.clientClass = Client.class;
        InstallReferrerWrapper.referrerDetailsClass = Details.class;
        run(17, new ReferrerStateListener(wrapper));
        assertEquals("utm_source=ad", wrapper.preferences.getString("installReferrer", null));
        // With both classes set, the referrer string is stored under "installReferrer" and the
        // client connection is ended.
        assertTrue(client.ended);
    }

    @Test
    public void loadsEmojiMetadataOrReportsTheFailure() throws Exception {
        // A font whose one table is 'meta', with 4 bytes of 'Emji' data.
        ByteBuffer font = ByteBuffer.allocate(60).putInt(0x00010000).putShort((short) 1).position(12);
        font.putInt(0x6d657461).putInt(0).putInt(28).putInt(32);
        font.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456d6a69).putInt(28).putInt(4).putInt(42);
        File file = new File(context.getCacheDir(), "emoji.ttf");
        // The bytes are written to the cache directory so the loader can open them through a file
        // Uri.
        Files.write(file.toPath(), font.array());
        List<Object> results = new ArrayList<>();
        LoadCallback callback = new LoadCallback() {
            @Override public void onLoaded(EmojiMetadata metadata) { results.add(metadata); }

            @Override public void onFailed(Throwable error) { results.add(error.getMessage()); }
        };
        Uri missing = Uri.fromFile(new File(file.getParent(), "missing.ttf"));
        // There are three cases: the valid file with 0, the same file with 1, and a missing file.
        // Results arrive in that order, one metadata object followed by two failure messages, and
        // the 1 reappears in the first message.
        for (FontInfo info : new FontInfo[]{new FontInfo(Uri.fromFile(file), 0), new FontInfo(Uri.fromFile(file), 1),
                new FontInfo(missing, 0)}) {
            androidx.emoji2.text.q_2 loader = new androidx.emoji2.text.q_2(context, info, callback);
            run(21, loader);
            // Whatever the outcome, loader.o must be null after the run.
            assertNull(loader.o);
        }
        EmojiMetadata loaded = (EmojiMetadata) results.get(0);
        assertNotNull(loaded.typeface);
        assertEquals(42, loaded.metadata.getInt(0));
        assertEquals(List.of("fetchFonts result is not OK. (1)", "Unable to open file."), results.subList(1, 3));
    }

    @Test
    public void lifecycleSendsPauseBeforeStop() {
        androidx.lifecycle.D_2 idle = new androidx.lifecycle.D_2();
        androidx.lifecycle.D_2 resumed = new androidx.lifecycle.D_2();
        resumed.i = 1;
        resumed.j = resumed.k = false;
        run(22, idle);
        run(22, resumed);
        // A D_2 in its default state receives ON_PAUSE and then ON_STOP, and ends with k set.
        assertEquals(List.of(androidx.lifecycle.m_2.ON_PAUSE, androidx.lifecycle.m_2.ON_STOP), idle.m.events);
        assertTrue(idle.k);
        // With i set to 1 and j and k false, no events are sent and k stays false.
        assertTrue(resumed.m.events.isEmpty());
        assertFalse(resumed.k);
    }

    @Test
    public void approvedScreenCaptureResolvesAndMissingDataRejects() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactContext reactContext = new ReactContext(context);
        reactContext.onHostResume(activity);
        n_2 module = new n_2(reactContext);
        RecordingPromise approved = new RecordingPromise();
        module.e = approved;
        // An approved result carries RESULT_OK and an empty intent under request code n_2.h.
        reactContext.onActivityResult(activity, n_2.h, Activity.RESULT_OK, new Intent());
        CountDownLatch done = new CountDownLatch(1);
        A_2.a(done::countDown);
        // The latch is counted down through A_2.a and awaited for up to 5 seconds, so the promise
        // is only read once that call has run.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotNull(((WritableMap) approved.value).getString("streamId"));
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, module.capturer.width);
        // The approval resolves with a stream id, sizes the capturer to the display width and
        // clears the stored promise.
        assertNull(module.e);
        RecordingPromise noData = new RecordingPromise();
        module.e = noData;
        // Running the handler with the activity but no result data must reject the new promise
        // with "ScreenTrack is null."
        new TaskRunnable(new ActivityResultHandler(1, module), activity).run();
        assertEquals("ScreenTrack is null.", noData.throwable.getMessage());
    }

    @Test
    public void renegotiationEventCarriesTheConnectionId() {
        ReactContext reactContext = new ReactContext(context);
        // Id 28 carries connection id 4, which must come out as the pcId of a
        // peerConnectionOnRenegotiationNeeded JS event.
        run(28, new com.oney.WebRTCModule.q_2(4, new WebRTCModule(reactContext)));
        ReactContext.JSCall call = reactContext.jsCalls.get(0);
        assertEquals("peerConnectionOnRenegotiationNeeded", call.args[0]);
        assertEquals(4, ((WritableMap) call.args[1]).getInt("pcId"));
    }
}
