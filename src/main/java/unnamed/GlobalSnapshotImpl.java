/*
 * A jy4 snapshot whose observer comes from the observers registered in bb7.g, read under the bb7.b
 * lock. dispose releases its id through bb7.t once and then marks it -1. Nested snapshots are
 * created by bb7.f around af2 or v83 wrappers of the given observers. apply always throws, because
 * this snapshot is not applied directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class GlobalSnapshotImpl extends jy4 {
    // Uses the single registered global observer, or one that combines all of them.
    private static Mapper createObserver() {
        Mapper observer;
        synchronized (bb7.b) {
            Collection observers = bb7.g;
            // An empty registry yields a null observer, so the snapshot is built with no observer
            // at all.
            ArrayList list = observers.isEmpty() ? null : iz0.x1(observers);
            if (list == null) {
                observer = null;
            } else {
                observer = list.size() == 1 ? (Mapper) list.get(0) : null;
                if (observer == null) {
                    // yn with 5 is built over the list when there are two or more observers.
                    observer = new yn(list, 5);
                }
            }
        }
        return observer;
    }

    @Override
    public final void dispose() {
        synchronized (bb7.b) {
            int id = this.d;
            // A negative id means it was already released, so repeated dispose calls do nothing.
            if (id >= 0) {
                bb7.t(id);
                this.d = -1;
            }
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
        bb7.a();
    }

    @Override
    public final void recordRead(wa7 snapshot) {
        AccountScreens.checkNotNullParameter(snapshot, "snapshot");
        vb7.a();
        throw null;
    }

    @Override
    public final void recordWrite(wa7 snapshot) {
        AccountScreens.checkNotNullParameter(snapshot, "snapshot");
        vb7.a();
        throw null;
    }

    @Override
    public final wa7 takeNestedSnapshot(Mapper readObserver) {
        return (wa7) bb7.f(new af2(8, new af2(7, readObserver)));
    }

    @Override
    public final v85 apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }

    @Override
    public final jy4 takeNestedMutableSnapshot(Mapper readObserver, Mapper writeObserver) {
        // The read and write observers are wrapped together in one v83 before the af2 wrapper,
        // unlike takeNestedSnapshot, which wraps only the read observer.
        return (jy4) (wa7) bb7.f(new af2(8, new v83(readObserver, writeObserver, 0)));
    }

    /**
     * The observer is chosen once here, so observers registered after construction are not part of
     * it.
     */
    public GlobalSnapshotImpl(int id, ab7 invalid) {
        super(id, invalid, null, createObserver());
    }
}
