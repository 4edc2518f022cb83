/*
 * Static pass-through helpers over the platform Notification.BigTextStyle API. createBigTextStyle
 * binds a new style to a Notification.Builder. Each setter returns the style it was given, so the
 * calls can be chained on one style.
 */
package unnamed;

import android.app.Notification;

public abstract class BigTextStyleCompat {
    public static Notification.BigTextStyle applyBigText(Notification.BigTextStyle style, CharSequence text) {
        return style.bigText(text);
    }

    public static Notification.BigTextStyle createBigTextStyle(Notification.Builder builder) {
        return new Notification.BigTextStyle(builder);
    }

    public static Notification.BigTextStyle setBigContentTitle(Notification.BigTextStyle builder, CharSequence title) {
        return builder.setBigContentTitle(title);
    }

    public static Notification.BigTextStyle setSummaryText(Notification.BigTextStyle builder, CharSequence cs) {
        return builder.setSummaryText(cs);
    }
}
