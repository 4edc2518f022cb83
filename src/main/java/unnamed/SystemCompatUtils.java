/*
 * Static wrappers around platform calls for notification permission, keystore key specs, web
 * messaging and network security policy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.security.NetworkSecurityPolicy;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class SystemCompatUtils {

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the caller.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static int checkPostNotificationsPermission(Context context) {
        return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
    }

    public static KeyGenParameterSpec.Builder withKeySize256(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(256);
    }

    public static KeyGenParameterSpec.Builder newKeyGenBuilder(String s) {
        // The key under the given alias may be used for both encryption and decryption.
        return new KeyGenParameterSpec.Builder(s, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static WebMessage createInitMessage(WebMessagePort[] ports) {
        // The message carries the given ports along with a fixed string payload.
        return new WebMessage("@@BGSMSG@@-COMMINIT", ports);
    }

    public static void doNothing() {

    }

    public static void requestPostNotifications(Activity activity, String[] strArr) {
        // Request code 12345 identifies the result in onRequestPermissionsResult.
        activity.requestPermissions(strArr, 12345);
    }

    public static void isCleartextAllowed(NetworkSecurityPolicy policy) {
        // The returned flag is discarded.
        policy.isCleartextTrafficPermitted();
    }

    /**
     * True when the platform advises explaining why notifications are needed before asking again.
     */
    public static boolean shouldShowNotificationRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
