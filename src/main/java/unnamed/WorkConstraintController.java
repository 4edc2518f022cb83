/*
 * Keeps the work specs that have a given constraint and tells a callback whether that constraint
 * holds. updateWorkSpecs rebuilds the matching list, then registers with the ConstraintTracker or
 * removes itself from it. The tracker supplies the state, which notifyCallback turns into
 * onMatched or onUnmatched. Subclasses decide which specs qualify and which states count as
 * constrained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class WorkConstraintController {
    public WorkCallback callback;
    /**
     * Latest tracker state seen, null until one has been recorded.
     */
    public Object lastResult;
    public final ArrayList matching;
    public final ArrayList unmatched;
    public final ConstraintTracker tracker;

    public WorkConstraintController(ConstraintTracker constraintTracker) {
        Money.checkNotNullParameter(constraintTracker, "tracker");
        this.tracker = constraintTracker;
        this.matching = new ArrayList();
        this.unmatched = new ArrayList();
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrainedState(Object obj);

    /**
     * Does nothing without matching specs or a callback. A non-null state that fails
     * isConstrainedState reports onUnmatched; a null or constrained state reports onMatched under
     * the callback's lock, skipped when the callback has no listener.
     */
    public final void notifyCallback(WorkCallback workCallback, Object obj) {
        if (!this.matching.isEmpty() && workCallback != null) {
            if (obj != null && !isConstrainedState(obj)) {
                workCallback.onUnmatched(this.matching);
            } else {
                ArrayList workSpecs = this.matching;
                Money.checkNotNullParameter(workSpecs, "workSpecs");
                synchronized (workCallback.lock) {
                    WorkListener workListener = workCallback.listener;
                    if (workListener != null) {
                        workListener.onMatched(workSpecs);
                    }
                }
            }
        }
    }

    public final void updateWorkSpecs(Iterable iterable) {
        Money.checkNotNullParameter(iterable, "workSpecs");
        this.matching.clear();
        this.unmatched.clear();
        ArrayList arrayList = this.matching;
        for (Object obj : iterable) {
            if (hasConstraint((WorkSpec) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = this.matching;
        ArrayList arrayList3 = this.unmatched;
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // unmatched ends up holding the ids of the matching specs.
            arrayList3.add(((WorkSpec) it.next()).id);
        }
        if (this.matching.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                if (constraintTracker.listeners.add(this)) {
                    // Only the first listener makes the tracker read its initial state and start
                    // tracking; later listeners reuse the stored state.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.state = constraintTracker.readState();
                        Logger.get().debug(ConstraintTrackingWorkerKt.TAG, constraintTracker.getClass().getSimpleName() + ": initial state = " + constraintTracker.state);
                        constraintTracker.startTracking();
                    }
                    Object obj2 = constraintTracker.state;
                    this.lastResult = obj2;
                    notifyCallback(this.callback, obj2);
                }
            }
        }
        // Runs on every call, including after a notification made inside the lock, using the last
        // stored state.
        notifyCallback(this.callback, this.lastResult);
    }
}
