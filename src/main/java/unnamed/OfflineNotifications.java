/*
 * Static helpers for the offline notification channel and for receiver registration. One builds
 * the channel, one looks it up by the same id, and one turns off its badge. Two register broadcast
 * receivers as not exported.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class OfflineNotifications {
    public static NotificationChannel createOfflineChannel() {
        NotificationChannel notificationChannel;
        // Importance 2 is the platform's low importance; the id must match the one
        // getOfflineChannel looks up.
        notificationChannel = new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
        return notificationChannel;
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel;
        // The platform returns null if no channel with this id has been created yet.
        notificationChannel = notificationManager.getNotificationChannel("offline_notification_channel");
        return notificationChannel;
    }

    public static void hideBadge(NotificationChannel channel) {
        // The platform applies this only before the channel is created with the manager.
        channel.setShowBadge(false);
    }

    public static void registerNotExportedReceiver(
            Context context, NotificationReceiver receiver, IntentFilter filter) {
        // Flag 4 is the platform's not-exported flag, so other apps cannot send broadcasts to this
        // receiver.
        context.registerReceiver(receiver, filter, 4);
    }


    public static void registerInstantAppsReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }
}
