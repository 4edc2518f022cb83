/*
 * Runnable that delivers one session callback. Kind 0 first removes target from the registry's
 * active and pending collections under registry.lock, then calls notifySession and
 * onSessionFinished with item; any other kind only calls onSessionUpdated with item.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final SessionNode target;
    public final SessionNode item;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionNode target = this.target;
                SessionNode item = this.item;
                SessionRegistry registry = target.registry;
                // Removal happens before the callbacks run, so target is no longer listed when
                // they are called.
                synchronized (registry.lock) {
                    registry.activeSessions.remove(target);
                    registry.pendingSessions.remove(target);
                }
                target.notifySession(item);
                target.callback.onSessionFinished(item);
                return;
            }
            default: {
                SessionNode target = this.target;
                target.callback.onSessionUpdated(this.item);
                return;
            }
        }
    }

    public DeferredTask(SessionNode target, SessionNode item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
