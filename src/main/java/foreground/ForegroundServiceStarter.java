package foreground;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Puts the room services in the foreground with their types (Android 10+): 22017 records from the
 * microphone, 22018 plays the room.
 */
public final class ForegroundServiceStarter {
    public static final int MIC_ID = 22017;
    public static final int LISTENER_ID = 22018;

    private ForegroundServiceStarter() {
    }

    public static void startMicForeground(Service service, Notification notification) {
        service.startForeground(MIC_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }

    public static void startListenerForeground(Service service, Notification notification) {
        service.startForeground(LISTENER_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
