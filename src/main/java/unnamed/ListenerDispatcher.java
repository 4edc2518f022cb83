/*
 * Routes a result by kind: kind 0 forwards to a ResultConsumer target, kind 1 hands a FontResult
 * to a TaggedHolder, and any other kind treats target as a key whose pending listener list is
 * removed from PendingRequests and then notified in order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerDispatcher implements ResultConsumer {

    public final int kind;
    public Object target;

    public final void dispatch(FontResult event) {
        switch (kind) {
            case 1: {
                // A null result becomes FontResult(-3), so the holder always receives an object.
                FontResult result = event == null ? new FontResult(-3) : event;
                ((TaggedHolder) target).dispatchState(result);
                return;
            }
            default: {
                ArrayList listeners;
                int i;
                synchronized (PendingRequests.LOCK) {
                    SimpleMap pendingReplies = PendingRequests.pendingReplies;
                    listeners = (ArrayList) pendingReplies.getOrDefault((String) target, null);
                    if (listeners == null) {
                        return;
                    }
                    // Removing the entry under the lock means a second dispatch for the same key
                    // finds nothing and returns, so each list is notified once.
                    pendingReplies.remove((String) target);
                    i = 0;
                }
                // listeners are notified outside the lock
                for (; i < listeners.size(); i++) {
                    ((ResultConsumer) listeners.get(i)).accept(event);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0: {
                // Fails with the given message when no listener target is set.
                AccountScreens.checkNotNull((ResultConsumer) target, "Listener is not set.");
                ((ResultConsumer) target).accept(event);
                return;
            }
            case 1: {
                dispatch((FontResult) event);
                return;
            }
            default:
                // dispatch branches on kind again, so this path reaches the pending-list case.
                dispatch((FontResult) event);
        }
    }

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
