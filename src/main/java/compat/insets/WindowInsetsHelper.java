/*
 * Static one-line wrappers around platform calls: setters for a WindowInsets.Builder, creation of
 * an empty builder or one copied from existing insets, navigation bar contrast, accessibility
 * timeouts and TLS session tickets. A caller gets a builder from newInsetsBuilder or
 * newInsetsBuilderFrom, passes it through the setters it needs, then builds it. The class keeps no
 * state, so the calls can be made in any order.
 */
package compat.insets;

import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

import javax.net.ssl.SSLSocket;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class WindowInsetsHelper {

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    /**
     * FLAG_CONTENT_CONTROLS marks the content as holding interactive controls, so the value
     * returned follows the user's accessibility setting for controls rather than for text-only
     * content.
     */
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Passing false stops the system from enforcing a contrast background behind the navigation
     * bar.
     */
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Session tickets let later connections with the same server resume a TLS session without a
     * full handshake.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
