// Stand-in for WebRTC's ScreenCapturerAndroid (a generated name): the screen capture's size and the
// permission result it captures under; the capture itself is the device's.
package com.oney.WebRTCModule;

import android.app.Activity;
import android.content.Intent;

public class v_2 {
    public final Activity activity;
    public final int width;
    public final int height;
    public final Intent permissionData;

    public v_2(Activity activity, int width, int height, Intent permissionData) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.permissionData = permissionData;
    }
}
