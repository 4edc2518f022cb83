/*
 * Holds at most one pending mutation in an atomic reference and lets a new mutation replace it
 * unless the pending one has higher priority.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference pending = new AtomicReference(null);
    public final MutationScope scope = FlowSupport.createScope();

    /**
     * A new mutation whose priority compares lower throws CancellationException; one with equal or
     * higher priority is swapped in. The swap is retried while the reference still holds the value
     * that was read, and priority is re-checked if another thread replaced it. The displaced
     * mutation's callback is then completed with null.
     */
    public static final void enqueueMutation(MutationQueue mutationQueue, PendingMutation pendingMutation) {
        PendingMutation pendingMutation2;
        boolean z;
        do {
            AtomicReference atomicReference = mutationQueue.pending;
            pendingMutation2 = (PendingMutation) atomicReference.get();
            z = true;
            if (pendingMutation2 != null && pendingMutation.priority.compareTo(pendingMutation2.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            while (!atomicReference.compareAndSet(pendingMutation2, pendingMutation)) {
                if (atomicReference.get() != pendingMutation2) {
                    z = false;
                    break;
                }
            }
        } while (!z);
        if (pendingMutation2 != null) {
            pendingMutation2.callback.complete(null);
        }
    }
}
