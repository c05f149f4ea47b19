/*
 * Tests GifDrawable driven by GifFrameLoader over a three-frame decoder. The Robolectric main
 * looper is advanced by hand to check frame timing, restart after stop, loop limits and recycling.
 * Glide is built with pooled::add, so any bitmap it is handed back lands in pooled, where the
 * tests can see it.
 */
package app.gif;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;

import decoder.GifDecoder;
import decoder.GifFrame;
import decoder.GifHeader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifDrawableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View host = new View(context);
    private final List<Bitmap> pooled = new ArrayList<>();
    private final Bitmap initial = bitmap();
    private final Bitmap[] frames = {bitmap(), bitmap(), bitmap()};
    private GifFrameLoader loader;

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    // Frames 0, 1 and 2 last 100, 200 and 300 ms.
    private GifDrawable started(boolean attached, int maxLoopCount) {
        GifHeader header = new GifHeader();
        for (int i = 0; i < frames.length; i++) {
            header.frames.add(new GifFrame(100 * (i + 1), frames[i]));
        }
        header.frameCount = frames.length;
        // The loader is given a 4 by 4 size and an initial bitmap, which is handed back once frame
        // 0 shows.
        loader = new GifFrameLoader(new Glide(context, pooled::add), new GifDecoder(header), 4, 4, initial);
        GifDrawable drawable = new GifDrawable(loader);
        drawable.maxLoopCount = maxLoopCount;
        // With no callback the drawable has no host, which the detached case relies on to stop.
        if (attached) {
            drawable.setCallback(host);
        }
        drawable.start();
        return drawable;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsFramesInOrderAfterTheCurrentFramesDelay() {
        GifDrawable drawable = started(true, -1);
        idle(0);
        assertSame(frames[0], drawable.getCurrentFrame());
        // idle(0) completes the first load: frame 0 shows at once and the initial bitmap is handed
        // back.
        assertEquals(List.of(initial), pooled);
        DelayTarget first = loader.displayedFrame;
        // Frame 1 is decoded at once but only shown after frame 0's 100 ms: still frame 0 at 99
        // ms, frame 1 at 100 ms, and the earlier target's resource is cleared.
        loader.loadNextFrame();
        assertEquals(1, loader.decoder.framePointer);
        idle(99);
        assertSame(frames[0], drawable.getCurrentFrame());
        idle(1);
        assertSame(frames[1], drawable.getCurrentFrame());
        assertNull(first.resource);
        idle(200);
        assertSame(frames[2], drawable.getCurrentFrame());
    }

    @Test
    public void showsAFrameThatFinishedWhileStoppedFirstOnRestart() {
        GifDrawable drawable = started(true, -1);
        idle(0);
        // A frame that finishes loading while the drawable is stopped is held back and only shown
        // when start is called again.
        drawable.stop();
        idle(100);
        assertSame(frames[0], drawable.getCurrentFrame());
        drawable.start();
        assertSame(frames[1], drawable.getCurrentFrame());
    }

    @Test
    public void stopsWithoutCallbackAndAtMaxLoopCount() {
        GifDrawable detached = started(false, -1);
        idle(0);
        assertFalse(detached.isRunning());
        assertFalse(loader.isRunning);

        GifDrawable twice = started(true, 2);
        // One loop lasts 100 + 200 + 300 = 600 ms, so 1200 ms covers two loops. With a limit of 2
        // the drawable stops and stays on frame 2.
        idle(1200);
        assertEquals(2, twice.loopCount);
        assertFalse(twice.isRunning());
        assertSame(frames[2], twice.getCurrentFrame());

        GifDrawable endless = started(true, -1);
        // 1800 ms is three full loops, and with a limit of -1 the drawable keeps running.
        idle(1800);
        assertEquals(3, endless.loopCount);
        assertTrue(endless.isRunning());
    }

    @Test
    public void startsNoLoadAfterRecycling() {
        GifDrawable drawable = started(true, -1);
        idle(0);
        // After recycle, 100 ms of idling starts no new load: nothing is pending and the frame
        // pointer stays at 1.
        drawable.recycle();
        idle(100);
        assertFalse(loader.isLoading);
        assertNull(loader.pendingFrame);
        assertEquals(1, loader.decoder.framePointer);
    }
}
