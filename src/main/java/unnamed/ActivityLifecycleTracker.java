/*
 * Keeps process-wide static state for tracking activity lifecycles and sessions. startTracking
 * does its setup at most once per process, guarded by an atomic flag: it registers a handler for
 * the CodelessEvents feature, stores the app id and registers lifecycle callbacks on the
 * application. getCurrentSessionId reads the shared volatile session field.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker {
    public static String appId;
    public static WeakReference currentActivity;
    public static volatile SessionInfo currentSession;
    public static volatile ScheduledFuture inactivityFuture;
    public static long lastActivityTime;
    public static int activityCount = 0;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final String TAG;
    public static final Object lock = new Object();
    public static final AtomicInteger resumedActivityCount = new AtomicInteger(0);
    public static final AtomicBoolean isTracking = new AtomicBoolean(false);

    static {
        String canonicalName = ActivityLifecycleTracker.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so a fixed fallback name
        // keeps TAG from ever being null.
        TAG = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
    }

    public static final UUID getCurrentSessionId() {
        SessionInfo sessionInfo;
        // The second read copies the volatile field into a local, and that copy is checked before
        // use. A concurrent write of null between the two reads therefore yields null instead of
        // an exception.
        if (currentSession == null || (sessionInfo = currentSession) == null) {
            return null;
        }
        return sessionInfo.sessionId;
    }

    public static final void startTracking(Application application, String str) {
        AccountScreens.checkNotNullParameter(application, "application");
        // compareAndSet moves the flag from false to true for exactly one caller. Every later or
        // concurrent call returns here, so the lifecycle callbacks are never registered twice.
        if (!isTracking.compareAndSet(false, true)) {
            return;
        }
        com.facebook.internal.t instance = com.facebook.internal.t.a;
        com.facebook.internal.r feature = com.facebook.internal.r.CodelessEvents;
        ReportHandler reportHandler = new ReportHandler(5);
        com.facebook.internal.t.a(reportHandler, feature);
        // The id is stored as given and may be null.
        appId = str;
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(1));
    }
}
