/*
 * Wraps a Context and its NotificationManager to queue notification tasks and to check whether the
 * app may post notifications. Queued tasks go to one SideChannelManager shared across all
 * instances, created lazily and guarded by sideChannelLock.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;

public final class NotificationHelper {
    public static final Object enabledListenersLock = new Object();
    public static HashSet enabledListeners = new HashSet();
    public static String enabledListenersString;
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void enqueueTask(NotificationTask task) {
        synchronized (sideChannelLock) {
            // Created from the application context, so the shared manager does not hold on to the
            // caller's context.
            if (sideChannelManager == null) {
                sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
            }
            // Each task is sent as message code 0 to the shared manager's handler, under the same
            // lock that guards creation.
            sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
        }
    }

    /**
     * API 24 and up asks the NotificationManager. API 19–23 queries AppOpsManager.checkOpNoThrow
     * by reflection. Below 19 the result is always true.
     */
    public final boolean areNotificationsEnabled() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            return NotificationManagerApi24.areNotificationsEnabled(this.notificationManager);
        }
        boolean enabled = true;
        if (sdk >= 19) {
            Context context = this.context;
            AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            try {
                // The op constant and method are looked up reflectively, with signature
                // checkOpNoThrow(int op, int uid, String package), which matches the three-element
                // parameter array built below.
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Class[] paramTypes = new Class[3];
                paramTypes[1] = paramTypes[0] = int.class;
                paramTypes[2] = String.class;
                // Any mode other than 0 from checkOpNoThrow marks notifications as disabled.
                if (((Integer) appOpsClass.getMethod("checkOpNoThrow", paramTypes)
                        .invoke(appOps,
                        Integer.valueOf(((Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class))
                        .intValue()), Integer.valueOf(uid), packageName)).intValue() != 0) {
                    enabled = false;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Reflection failed; treat notifications as enabled.
            }
        }
        return enabled;
    }
}
