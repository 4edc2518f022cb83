/*
 * Runnable that replays one notification from a ListenerBroadcaster to a ListenerTarget when run,
 * so the call can be deferred to whoever runs it.
 */
package unnamed;

public final class PostedCallbackRunnable implements Runnable {

    /**
     * 0 means started, 1 resumed, 2 progress, and any other value stopped.
     */
    public final int type;
    public final ListenerBroadcaster data;
    public final ListenerTarget target;

    /**
     * The type code comes last in the argument list, although it is stored first.
     */
    public PostedCallbackRunnable(ListenerBroadcaster listenerBroadcaster,
                                  ListenerTarget listenerTarget, int i) {
        this.type = i;
        this.data = listenerBroadcaster;
        this.target = listenerTarget;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // id and payload are read from the broadcaster when run executes, not when the
                // runnable is built, so changes made in between are seen.
                this.target.notifyStarted(this.data.id, this.data.payload);
                return;
            case 1:
                this.target.notifyResumed(this.data.id, this.data.payload);
                return;
            case 2:
                this.target.notifyProgress(this.data.id, this.data.payload);
                return;
            default:
                this.target.notifyStopped(this.data.id, this.data.payload);
                return;
        }
    }
}
