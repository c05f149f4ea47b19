/*
 * Checks that PayloadHolder's showKeyboard and hideKeyboard drive the soft keyboard through the
 * activity's InputMethodManager. Each test builds an activity whose only content is one EditText,
 * sets its window focus, and reads soft-input visibility from the Robolectric shadow.
 */
package app.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * Both fields are filled by open() at the start of each test, so the test body and the helper
     * share the same activity and editor.
     */
    private ActivityController<Activity> controller;
    private EditText editor;

    /**
     * Sets up and resumes a bare activity, puts the editor inside a LinearLayout as its content
     * view, and then reports window focus as given. It returns the shadow of that activity's
     * InputMethodManager.
     */
    private ShadowInputMethodManager open(boolean focused) {
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        LinearLayout root = new LinearLayout(activity);
        editor = new EditText(activity);
        root.addView(editor);
        activity.setContentView(root);
        // Window focus is the only thing the two tests vary: with true the keyboard is shown, with
        // false it stays hidden.
        controller.windowFocusChanged(focused);
        return shadowOf(activity.getSystemService(InputMethodManager.class));
    }

    @Test
    public void showThenHideTheSoftKeyboard() {
        ShadowInputMethodManager imm = open(true);
        new PayloadHolder(12, (Object) editor).showKeyboard();
        // Runs the tasks queued on the main looper before asserting, so any work that showKeyboard
        // posts there has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.hasFocus());
        assertTrue(imm.isSoftInputVisible());
        // No looper idle is needed here: hiding is already visible to the next assertion.
        new PayloadHolder(12, (Object) editor).hideKeyboard();
        assertFalse(imm.isSoftInputVisible());
    }

    @Test
    public void withoutWindowFocusNothingIsShown() {
        // This is the same show request with the looper drained; only the missing window focus
        // differs.
        ShadowInputMethodManager imm = open(false);
        new PayloadHolder(12, (Object) editor).showKeyboard();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(imm.isSoftInputVisible());
    }
}
