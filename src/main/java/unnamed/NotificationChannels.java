/*
 * Wraps single platform calls: creating and looking up two notification channels by fixed IDs,
 * building an adaptive icon, creating a dex class loader over an in-memory buffer, setting a
 * bitmap decode color space, clipping a canvas outside a rectangle, and enabling a StrictMode
 * check. Each wrapper makes exactly one platform call or field store. The two no-op methods do
 * nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class NotificationChannels {
    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH. The ID matches getAvailabilityChannel
     * below, so that lookup finds the channel only after it has been registered with the manager.
     */
    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static void noOp() {
    }

    /**
     * Returns null while no channel with this ID has been created.
     */
    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Importance 3 is IMPORTANCE_DEFAULT. The ID is shared with getFcmFallbackChannel.
     */
    public static NotificationChannel createFcmFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }

    /**
     * Loads the buffer's remaining bytes as dex code, and classLoader becomes the parent used for
     * delegation.
     */
    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void noOp2() {
    }

    /**
     * Only sets the option; it takes effect on the next decode that uses these options.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Changes the passed builder; the check applies only once the caller builds that policy and
     * installs it.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
}
