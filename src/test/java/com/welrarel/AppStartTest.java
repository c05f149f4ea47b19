/*
 * Boots MainActivity under Robolectric and checks what MainApplication set up. It covers the
 * WebRTC audio device module's settings, a single React host whose current context is bound to the
 * activity, the packages' native modules, null lookups for unknown names, and a loaded bundle URL.
 * Finally it prints the activity and the module names.
 */
package com.welrarel;

import static org.junit.Assert.*;

import android.media.AudioAttributes;
import android.media.MediaRecorder;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.oney.WebRTCModule.WebRTCModuleOptions;
import com.reactnativenavigation.e_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.audio.JavaAudioDeviceModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's start, as Android and the React host run it; prints what started. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Runs after each test, pass or fail, so later tests in the same JVM do not see the value left
     * in z2.b_2.a.
     */
    @After
    public void forgetHost() {
        z2.b_2.a = null;
    }

    @Test
    public void appStartsWithItsModules() {
        // setup() drives create, start and resume, which starts the application and its React
        // host.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        // The options hold a JavaAudioDeviceModule. It uses the microphone source, has hardware
        // echo cancelling and noise suppression off, and uses media usage with speech content.
        JavaAudioDeviceModule adm = (JavaAudioDeviceModule) WebRTCModuleOptions.getInstance().audioDeviceModule;
        assertEquals(MediaRecorder.AudioSource.MIC, adm.audioSource);
        assertFalse(adm.useHardwareAcousticEchoCanceler);
        assertFalse(adm.useHardwareNoiseSuppressor);
        assertEquals(AudioAttributes.USAGE_MEDIA, adm.audioAttributes.getUsage());
        assertEquals(AudioAttributes.CONTENT_TYPE_SPEECH, adm.audioAttributes.getContentType());

        ReactHost host = app.getReactHost();
        // Repeated calls return the same host instance.
        assertSame(host, app.getReactHost());
        ReactContext context = host.getCurrentReactContext();
        // The context's current activity is the one just resumed.
        assertSame(activity, context.getCurrentActivity());
        List<String> names = new ArrayList<>();
        for (NativeModule module : context.getNativeModules()) {
            names.add(module.getName());
        }
        // containsAll lets the app register more modules than these without failing.
        assertTrue(names.containsAll(Arrays.asList("RNNTurboModule", "RNNBottomTabsCustomRowModule",
                "RNAsyncStorage", "AlbhaaRoomAudioShare", "AlbhaaRoomMicService", "TlgawyCallState",
                "TlgawyCamera", "TlgawyAppControl")));
        assertNull(context.getNativeModule("NoSuchModule"));
        ReactApplicationContext reactContext = (ReactApplicationContext) context;
        // Built with either 0 or 1, e_2's e returns null for an unknown name.
        assertNull(new e_2(0).e(reactContext, "NoSuchModule"));
        assertNull(new e_2(1).e(reactContext, "NoSuchModule"));
        assertNotNull(((com.facebook.react.runtime.ReactHostImpl) host).getReactInstance().loadedBundleUrl);
        System.out.println("Started " + activity.getClass().getName() + " with the native modules " + names);
    }
}
