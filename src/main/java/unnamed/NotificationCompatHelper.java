/*
 * Static helper that sets an extras Bundle on a Notification.Builder and returns the builder for
 * chaining.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationCompatHelper {
    public static Notification.Builder setExtras(Notification.Builder builder, Bundle bundle) {
        return builder.setExtras(bundle);
    }
}
