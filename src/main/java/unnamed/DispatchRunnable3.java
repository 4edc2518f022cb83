/*
 * Runnable that sends one of two requests through the MessageDispatcher reached from the owner's
 * ServiceHolder, with t choosing the branch. Branch 0 builds a request from the dispatcher's
 * configured key and dispatches it with code 1013. Any other t builds a request without a key and
 * uses code 1007. Both branches attach a ProgressAction that wraps the listener and the request.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int t;
    public final DispatchOwner owner;
    public final Listener listener;

    public DispatchRunnable3(DispatchOwner dispatchOwner, Listener listener, int i) {
        this.t = i;
        this.owner = dispatchOwner;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.t) {
            case 0:
                DispatchOwner dispatchOwner = this.owner;
                Listener listener = this.listener;
                // Entering and leaving the listener's monitor waits until no other thread holds
                // it; the block itself does nothing.
                synchronized (listener) {
                }
                ServiceHolder serviceHolder = (ServiceHolder) dispatchOwner.holder;
                int i = MediaUtil.sdkInt;
                MessageDispatcher dispatcher = (MessageDispatcher) serviceHolder.handler.dispatcher;
                RequestInfo createRequest = dispatcher.createRequest((RequestKey) dispatcher.config.key);
                dispatcher.dispatch(createRequest, 1013, new ProgressAction(2, listener, createRequest));
                return;
            default:
                ServiceHolder serviceHolder2 = (ServiceHolder) this.owner.holder;
                int i2 = MediaUtil.sdkInt;
                MessageDispatcher dispatcher2 = (MessageDispatcher) serviceHolder2.handler.dispatcher;
                RequestInfo createRequestNoKey = dispatcher2.createRequestNoKey();
                dispatcher2.dispatch(createRequestNoKey, 1007, new ProgressAction(1, this.listener, createRequestNoKey));
                return;
        }
    }
}
