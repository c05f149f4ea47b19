package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.D_2;

import app.actions.PendingAction;
import app.backpress.BackPressHandler;
import app.callback.TaskCallback;
import app.collection.IntObjectMap;
import app.drag.DragHelper;
import app.emoji.EmojiMetadata;
import app.endicon.FadeAnimationHolder;
import app.endicon.IconAnimator;
import app.flags.FeatureFlags;
import app.fonts.FontInfo;
import app.headless.HeadlessTaskContext;
import app.jobs.ScheduledJob;
import app.lists.ListController;
import app.loading.LoadCallback;
import app.logging.Logger;
import app.media.ActivityResultHandler;
import app.mounting.SurfaceManager;
import app.mounting.ViewState;
import app.queue.DeferredQueue;
import app.referrer.InstallReferrerWrapper;
import app.referrer.ReferrerStateListener;
import app.sheet.SettlingTracker;
import app.timers.TimerManagerRegistry;
import app.typeface.TypefaceFactory;
import app.views.ContainerView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.uimanager.I0_2;
import com.facebook.react.uimanager.J0_2;
import com.facebook.react.uimanager.K0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.oney.WebRTCModule.a0_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

/**
 * Runs one of several fixed jobs chosen by taskId. The payload must have the type that the
 * matching case casts to, or run() throws ClassCastException. Any id outside 0 to 28 falls to the
 * default branch and is cast for the picker call.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Returns without fetching when o is null under lock k. Any failure after that point,
     * including the thrown result code and the file check, goes to onFailed. b() runs on both the
     * success path and the failure path.
     */
    private final void loadEmojiMetadata() {
        androidx.emoji2.text.q_2 emojiLoader = (androidx.emoji2.text.q_2) this.payload;
        synchronized (emojiLoader.k) {
            if (emojiLoader.o == null) {
                return;
            }
        }
        try {
            FontInfo fontResult = emojiLoader.c();
            int result = fontResult.resultCode;
            // Result 2 only takes and releases lock k. Like every other nonzero code, it then
            // throws below.
            if (result == 2) {
                synchronized (emojiLoader.k) {
                    // Only acquires and releases the lock
                }
            }
            if (result != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
            }
            EmojiMetadata metadata;
            try {
                android.os.Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = emojiLoader.h;

                FontInfo[] fonts = new FontInfo[]{fontResult};
                Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);

                MappedByteBuffer buffer = com.bumptech.glide.d_2.v(emojiLoader.h, fontResult.uri);
                // If either the buffer or the typeface is null, this throws. The error reaches
                // onFailed, not onLoaded.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    android.os.Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, android.support.v4.media.session.a_2.x(buffer));
                } catch (Throwable t) {
                    android.os.Trace.endSection();
                    throw t;
                }
                android.os.Trace.endSection();
            } catch (Throwable t) {
                android.os.Trace.endSection();
                throw t;
            }
            android.os.Trace.endSection();

            // o is read again under the lock. If it has become null since the first check, the
            // loaded metadata is dropped silently.
            synchronized (emojiLoader.k) {
                LoadCallback callback = emojiLoader.o;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            emojiLoader.b();
        } catch (Throwable e) {
            synchronized (emojiLoader.k) {
                LoadCallback callback = emojiLoader.o;
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
            emojiLoader.b();
        }
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                Activity activity = (Activity) payload;
                if (!activity.isFinishing()) {
                    Handler mainHandler = ActivityRecreator.mainHandler;
                    Method relaunchMethod = ActivityRecreator.requestRelaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                                && (ActivityRecreator.performStopMethod != null
                                        || ActivityRecreator.legacyPerformStopMethod != null)) {
                            try {
                                Object token = ActivityRecreator.tokenField.get(activity);
                                // Both the token and the activity thread must be non-null. If
                                // either is missing, this falls back to the plain recreate.
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreationLifecycleCallbacks callbacks = new RecreationLifecycleCallbacks(activity);
                                        // The callbacks are registered and their first task is
                                        // posted before the relaunch, so they are in place for it.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        mainHandler.post(new LifecycleCallbacksTask(callbacks, 0, token));
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                relaunchMethod.invoke(activityThread, token, null, null, 0,
                                                        Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            mainHandler.post(new LifecycleCallbacksTask(application, callbacks, 1, false));
                                        }
                                        // Skips the fallback recreate once the reflective path has
                                        // finished.
                                        return;
                                    }
                                }
                            } catch (Throwable t) {
                                // Falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                break;
            }
            case 1: {
                com.google.android.material.carousel.CarouselLayoutManager layoutManager =
                    (com.google.android.material.carousel.CarouselLayoutManager) payload;
                layoutManager.o0();
                break;
            }
            case 2: {
                SurfaceManager holder = (SurfaceManager) payload;
                if (FeatureFlags.accessor.enableViewRecycling()) {
                    K0_2 registry = holder.viewRegistry;
                    ArrayList viewsToDrop;
                    // Copies the values under the registry lock, so the UI-thread task works on a
                    // snapshot.
                    synchronized (registry) {
                        viewsToDrop = new ArrayList(registry.h.values());
                    }
                    J0_2 task = new J0_2(viewsToDrop, holder.surfaceId);
                    if (UiThreadUtil.isOnUiThread()) {
                        task.a();
                    } else {
                        // Off the UI thread, the task is wrapped as case 25, which only calls a().
                        UiThreadUtil.runOnUiThread(new TaskRunnable(25, task));
                    }
                }
                // Every tag still held is recorded in stoppedTags before its view state is
                // released.
                holder.stoppedTags = new IntObjectMap();
                Iterator<Map.Entry> iterator = ((Set<Map.Entry>) holder.tagToViewState.entrySet()).iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    holder.stoppedTags.put((Integer) entry.getKey(), holder);
                    SurfaceManager.releaseViewState((ViewState) entry.getValue());
                }
                // tagToViewState is nulled here, so this case must run only once per holder. A
                // second run would dereference the null map.
                holder.tagToViewState = null;
                holder.viewManagerRegistry = null;
                holder.jsResponderHandler = null;
                holder.rootViewManager = null;
                holder.themedContext = null;
                holder.erroredTags.clear();
                Logger.log("h", "Surface [" + holder.surfaceId + "] was stopped on SurfaceMountingManager.");
                break;
            }
            case 3: {
                ContainerView view = (ContainerView) payload;
                view.requestLayout();
                break;
            }
            case 4: {
                ((ListController) payload).refresh();
                break;
            }
            case 5: {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so managers added or removed
                // during the loop do not throw.
                Iterator<JavaTimerManager> timers = ((TimerManagerRegistry) payload).timerManagers.iterator();
                while (timers.hasNext()) {
                    JavaTimerManager timer = timers.next();
                    // Only managers whose headless context has no active tasks are changed. The
                    // others are left untouched.
                    if (HeadlessTaskContext.getInstance(timer.h).activeTasks.isEmpty()) {
                        timer.p.set(false);
                        timer.a();
                        timer.b();
                    }
                }
                break;
            }
            case 6: {
                ((PendingAction) payload).perform();
                break;
            }
            case 7: {
                ArrayList tasks = ((DeferredQueue) payload).pendingRunnables;
                if (tasks != null) {
                    // size() is read on every pass, so runnables appended while the list is
                    // draining also run before the clear.
                    for (int i = 0; i < tasks.size(); i++) {
                        ((Runnable) tasks.get(i)).run();
                    }
                    tasks.clear();
                }
                break;
            }
            case 8: {
                String newTheme = (String) payload;
                AppearanceModule.a(newTheme);
                break;
            }
            case 9: {
                SettlingTracker sideSheet = (SettlingTracker) payload;
                // Cleared first so a new settle job can be posted while this one runs.
                sideSheet.posted = false;
                SideSheetBehavior behavior = sideSheet.behavior;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheet.settleTo(sideSheet.targetState);
                } else if (behavior.h == 2) {
                    // Reached only when no drag helper is settling and h equals 2.
                    behavior.x(sideSheet.targetState);
                }
                break;
            }
            case 10: {
                ((IconAnimator) payload).updateIconState(true);
                break;
            }
            case 11: {
                FadeAnimationHolder animationHolder = (FadeAnimationHolder) payload;
                boolean newState = animationHolder.autoCompleteView.isPopupShowing();
                animationHolder.updateIconState(newState);
                // Stored after updating the icon, so it matches the state just applied.
                animationHolder.popupShowing = newState;
                break;
            }
            case 12: {
                com.google.android.material.textfield.TextInputLayout textInputLayout =
                    (com.google.android.material.textfield.TextInputLayout) payload;
                textInputLayout.k.requestLayout();
                break;
            }
            case 13: {
                DeviceEventManagerModule.a((BackPressHandler) payload);
                break;
            }
            case 14: {
                DevMenuModule devMenuModule = (DevMenuModule) payload;
                DevMenuModule.a(devMenuModule);
                break;
            }
            case 15: {
                DevSettingsModule devSettingsModule = (DevSettingsModule) payload;
                DevSettingsModule.a(devSettingsModule);
                break;
            }
            case 16: {
                ScheduledJob job = (ScheduledJob) payload;
                job.execute();
                break;
            }
            case 17: {
                InstallReferrerWrapper client = ((ReferrerStateListener) payload).wrapper;

                try {
                    Log.d("InstallReferrerState", "OK");

                    Class<?> clientClass = InstallReferrerWrapper.clientClass;
                    // Works through reflection in two steps. getInstallReferrer is called on the
                    // client, then on the returned details object to get the string.
                    Method getInstallReferrerMethod = clientClass.getMethod("getInstallReferrer");
                    Object referrer = getInstallReferrerMethod.invoke(client.clientInstance);

                    Class<?> responseClass = InstallReferrerWrapper.referrerDetailsClass;
                    Method getInstallReferrerResponseMethod = responseClass.getMethod("getInstallReferrer");
                    String installReferrer = (String) getInstallReferrerResponseMethod.invoke(referrer);

                    SharedPreferences.Editor editor = client.preferences.edit();
                    editor.putString("installReferrer", installReferrer);
                    // apply() writes asynchronously, so a read straight after may not see the
                    // value yet.
                    editor.apply();

                    // The connection is ended only if every earlier call succeeded.
                    Method endConnection = clientClass.getMethod("endConnection");
                    endConnection.invoke(client.clientInstance);
                } catch (Exception e) {
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.getMessage());
                    e.printStackTrace(System.err);
                }
                break;
            }
            case 18: {
                DevLoadingModule devLoadingModule = (DevLoadingModule) payload;
                DevLoadingModule.b(devLoadingModule);
                break;
            }
            case 19: {
                androidx.activity.l_2 handler = (androidx.activity.l_2) payload;
                Runnable r = handler.i;
                if (r != null) {
                    r.run();
                    // Nulled after running, so a repeated post does not run the same runnable
                    // twice.
                    handler.i = null;
                }
                break;
            }
            case 20: {
                androidx.activity.q_2 dispatcher = (androidx.activity.q_2) payload;
                androidx.activity.q_2.a(dispatcher);
                break;
            }
            case 21: {
                loadEmojiMetadata();
                break;
            }
            case 22: {
                D_2 dispatcher = (D_2) payload;
                androidx.lifecycle.v_2 registry = dispatcher.m;
                // ON_PAUSE is sent only when i is 0, and j marks that it was sent. ON_STOP needs h
                // at 0 and j set from this run or an earlier one, so STOP is never sent before
                // PAUSE.
                if (dispatcher.i == 0) {
                    dispatcher.j = true;
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (dispatcher.h == 0 && dispatcher.j) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP);
                    dispatcher.k = true;
                }
                break;
            }
            case 23: {
                I0_2 task = (I0_2) payload;
                task.a();
                break;
            }
            case 24: {
                I0_2 task = (I0_2) payload;
                task.a();
                break;
            }
            case 25: {
                J0_2 task = (J0_2) payload;
                task.a();
                break;
            }
            case 26: {
                com.google.android.material.timepicker.e_2 timePicker =
                    (com.google.android.material.timepicker.e_2) payload;
                timePicker.g();
                break;
            }
            case 27: {
                ActivityResultHandler resultHandler = (ActivityResultHandler) payload;
                a0_2.a();
                com.oney.WebRTCModule.n_2 mediaProjectionModule = (com.oney.WebRTCModule.n_2) resultHandler.target;

                ReactContext reactContext = mediaProjectionModule.b;
                Activity activity = reactContext.getCurrentActivity();

                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager)
                    activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
                // getRealMetrics gives the full display size, including system decorations. That
                // size is used as the capture size.
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;

                com.oney.WebRTCModule.v_2 screenCapturer = new com.oney.WebRTCModule.v_2(
                    reactContext.getCurrentActivity(),
                    width,
                    height,
                    mediaProjectionModule.f
                );

                VideoTrack screenTrack = mediaProjectionModule.b(screenCapturer);

                // With no track, the pending e is rejected. With a track, the result is handed to
                // TaskCallback 10.
                if (screenTrack == null) {
                    mediaProjectionModule.e.reject(new RuntimeException("ScreenTrack is null."));
                } else {
                    MediaStreamTrack[] tracks = new MediaStreamTrack[]{screenTrack};
                    mediaProjectionModule.a(tracks, new TaskCallback(10, mediaProjectionModule));
                }

                // f and e are cleared on both paths, so a later request does not reuse them.
                mediaProjectionModule.f = null;
                mediaProjectionModule.e = null;
                break;
            }
            case 28: {
                com.oney.WebRTCModule.q_2 peer = (com.oney.WebRTCModule.q_2) payload;

                WritableMap event = Arguments.createMap();
                // The event carries b as pcId, so the listener can tell which connection asked.
                event.putInt("pcId", peer.b);

                peer.i.sendEvent("peerConnectionOnRenegotiationNeeded", event);
                break;
            }
            default: {
                com.reactnativecommunity.picker.e_2.c((com.reactnativecommunity.picker.e_2) payload);
                break;
            }
        }
    }

    /**
     * Always builds the case 5 job. The int argument is not stored.
     */
    public TaskRunnable(TimerManagerRegistry registry, int ignored) {
        this.taskId = 5;
        this.payload = registry;
    }

    /**
     * Always builds the case 27 job. The activity argument is not stored, because case 27 reads
     * the activity from the React context when it runs.
     */
    public TaskRunnable(ActivityResultHandler resultHandler, Activity activity) {
        this.taskId = 27;
        this.payload = resultHandler;
    }
}
