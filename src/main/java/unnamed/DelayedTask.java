/*
 * A task ordered by nanoTime that lives in a cg2 queue. _heap holds either the owning queue or the
 * sentinel pp1.g once the task is removed. scheduleTask inserts the task under its own lock and
 * then the queue's, raising its time if needed. b() detaches the task and marks it removed, so a
 * later scheduleTask returns 2 and setHeap throws.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, b12 {
    public long nanoTime;
    public int index;
    private volatile Object _heap;

    public DelayedTask(long j) {
        this.nanoTime = j;
        this.index = -1;
    }

    @Override
    public final void b() {
        synchronized (this) {
            Object obj = this._heap;
            qg2 removed = pp1.g;
            if (obj == removed) {
                return;
            }
            n48 queue = obj instanceof cg2 ? (cg2) obj : null;
            if (queue != null) {
                queue.d(this);
            }
            // The removed mark is set even when the task was never queued, so it can't be
            // scheduled afterwards.
            this._heap = removed;
        }
    }

    @Override
    public final int compareTo(Object o) {
        DelayedTask other = (DelayedTask) o;
        // Ordering uses the sign of the difference instead of comparing the values directly, which
        // keeps wrapped time values in order; for example 5 against 3 gives 2, so the result is 1.
        long j = this.nanoTime - other.nanoTime;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    // Returns 0 when queued, 1 when the event loop refuses it, 2 when this task was already removed.
    public final int scheduleTask(long now, cg2 queue, dg2 eventLoop) {
        synchronized (this) {
            if (this._heap == pp1.g) {
                return 2;
            }
            // Locks are taken task first, then queue.
            synchronized (queue) {
                DelayedTask[] tasks = queue.a;
                DelayedTask firstTask = tasks != null ? tasks[0] : null;
                // A refused task returns before the queue or its own time is changed.
                if (dg2.l0(eventLoop)) {
                    return 1;
                }
                if (firstTask == null) {
                    queue.c = now;
                } else {
                    long firstTime = firstTask.nanoTime;
                    // A head task earlier than now pulls now back to its time, and queue.c only
                    // moves forward; for example, with c=10, head=8 and now=12, now becomes 8 and
                    // c stays 10.
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - queue.c > 0) {
                        queue.c = now;
                    }
                }
                long time = this.nanoTime;
                long queueTime = queue.c;
                // A task due before queue.c is moved up to it; for example, nanoTime 7 with c=10
                // becomes 10.
                if (time - queueTime < 0) {
                    this.nanoTime = queueTime;
                }
                queue.a(this);
                return 0;
            }
        }
    }

    public final void setHeap(cg2 queue) {
        boolean notRemoved;
        if (this._heap != pp1.g) {
            notRemoved = true;
        } else {
            notRemoved = false;
        }
        if (notRemoved) {
            this._heap = queue;
            return;
        }
        // Attaching to a queue fails once the task has been removed.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public String toString() {
        return f71.t(new StringBuilder("Delayed[nanos="), this.nanoTime, ']');
    }

    public final n48 getHeap() {
        Object obj = this._heap;
        if (obj instanceof n48) {
            return (n48) obj;
        }
        return null;
    }
}
