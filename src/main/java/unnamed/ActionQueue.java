/*
 * Holds actions to run later and runs them in one pass under lock; flush marks the queue flushed,
 * invokes each queued action in insertion order, then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ActionQueue {
    public final Executor executor;
    public final Object lock;
    public final ArrayList pendingActions;
    public boolean flushed;

    public ActionQueue(androidx.activity.a executor2, ReportCallback callback) {
        executor = executor2;
        lock = new Object();
        pendingActions = new ArrayList<>();
    }

    public final void flush() {
        synchronized (lock) {
            flushed = true;
            for (ValueProvider action : (ArrayList<ValueProvider>) pendingActions) {
                action.invoke();
            }
            pendingActions.clear();
        }
    }
}
