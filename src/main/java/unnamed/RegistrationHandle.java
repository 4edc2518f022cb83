/*
 * Base for a registration that a RegistrationTracker keeps in lists keyed by handle, and that
 * removes itself from them once on dispose. Subclasses supply the key, parent lookup and node
 * methods; dispose also removes the handle from its parent's list when its key is not the default.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RegistrationHandle {

    public final AtomicBoolean disposed;

    public boolean retained;

    public RegistrationListener registry;

    public RegistrationHandle() {
        this.disposed = new AtomicBoolean(false);
        this.retained = false;
    }

    public abstract void attach(RegistrationError node);

    public abstract RegistrationEvent createNode(RegistrationChange quantity, RegistrationQuery state);

    public abstract void detach(RegistrationEvent shadow);

    public abstract RegistrationQuery getKey();

    public abstract boolean isAncestorOf(RegistrationHandle stabilityRegistry);

    public abstract boolean matches(EventKind key);

    public abstract RegistrationHandle resolveParent(RegistrationQuery state);

    public final void dispose() {

        AtomicBoolean atomicBoolean = this.disposed;
        // compareAndSet lets only the first of any number of calls, even on different threads, run
        // the removal.
        if (atomicBoolean.compareAndSet(false, true)) {
            RegistrationListener listener = this.registry;
            if (listener != null) {
                RegistrationTracker tracker = (RegistrationTracker) listener;
                synchronized(tracker.registrations) {
                    // Removal is by identity and stops at the first match, so a list holding this
                    // handle twice keeps one copy.
                    List handles = (List)tracker.registrations.get(this);
                    boolean removed = false;
                    if (handles != null) {
                        for (int index = 0; index < handles.size(); index++) {
                            if (handles.get(index) == this) {
                                handles.remove(index);
                                removed = true;
                                break;
                            }
                        }
                        // Emptied lists are dropped so the map holds no keys without
                        // registrations.
                        if (handles.isEmpty()) {
                            tracker.registrations.remove(this);
                        }
                    }
                    // A retained handle must have been found in its own list; an unretained one
                    // may be missing.
                    Assertions.check(removed || !this.retained);
                    if (!this.getKey().isDefault()) {
                        RegistrationHandle parent = this.resolveParent(RegistrationQuery.atPath(this.getKey().path));
                        List parentHandles = (List)tracker.registrations.get(parent);
                        if (parentHandles != null) {
                            for (int index = 0; index < parentHandles.size(); index++) {
                                if (parentHandles.get(index) == this) {
                                    parentHandles.remove(index);
                                    break;
                                }
                            }

                            if (parentHandles.isEmpty()) {
                                tracker.registrations.remove(parent);
                            }
                        }
                    }
                }
                // Cleared after removal; a second dispose returns at the compareAndSet before
                // reaching here.
                this.registry = null;
            }
        }
    }
}
