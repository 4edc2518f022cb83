/*
 * Cancellation handle for a single pending request. Cancelling removes that request from the
 * dispatcher it was registered with, and the key only labels the handle.
 */
package unnamed;

/**
 * Cancel action for a registered request.
 */
public final class CancelAction implements CancelHandle {

    public final RegistrationHandle dispatcher;
    public final RequestKey key;
    public final PendingRequest request;

    public CancelAction(
            final RegistrationHandle dispatcher,
            final PendingRequest request,
            final RequestKey key
    ) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.request = request;
    }

    @Override
    public final void cancel() {
        // Unregisters by the request object, not by the key.
        dispatcher.unregister(request);
    }

    @Override
    public final String toString() {
        return key + ":CANCEL";
    }
}
