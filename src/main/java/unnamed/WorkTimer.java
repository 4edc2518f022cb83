/*
 * Tracks timers per WorkSpecId in two maps guarded by lock. stopTimer removes the timer and its
 * key entry together under that lock; an id with no timer is a silent no-op and nothing is logged.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = LogUtil.createTag("WorkTimer");
    public final Object lock = new Object();
    public final HashMap timers = new HashMap();
    public final HashMap timerKeys = new HashMap();
    public final RunnableScheduler runnableScheduler;

    public WorkTimer(RunnableScheduler runnableScheduler) {
        this.runnableScheduler = runnableScheduler;
    }

    public final void stopTimer(WorkSpecId workSpecId) {
        synchronized (this.lock) {
            if (((WorkTimerTask) this.timers.remove(workSpecId)) != null) {
                LogUtil.get().debug(TAG, "Stopping timer for " + workSpecId);
                this.timerKeys.remove(workSpecId);
            }
        }
    }
}
