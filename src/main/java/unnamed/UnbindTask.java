/*
 * Releases a ServiceConnectionManager's connection in one of two ways, chosen by taskType. Type 0
 * treats pendingCalls as a reference count under the manager's lock and unbinds only when the last
 * call ends. Any other type treats target as a ServiceDeathRecipient: it unlinks the manager's
 * death recipient from the service binder, then clears the service and the bound flag.
 */
package unnamed;

public final class UnbindTask extends BackgroundTask {
    public final int taskType;
    public final Object target;

    public UnbindTask(Object target, int receiver) {
        super();
        this.taskType = receiver;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0:
                // Holding the lock keeps the count check and the unbind from interleaving with
                // other code that locks the same object.
                synchronized (((ServiceConnectionManager) this.target).lock) {
                    // Only unbind once no other calls still use the connection.
                    if (((ServiceConnectionManager) this.target).pendingCalls.get() > 0 &&
                            ((ServiceConnectionManager) this.target).pendingCalls.decrementAndGet() > 0) {
                        ((ServiceConnectionManager) this.target).logger.d("Leaving the connection open for other ongoing calls.");
                    }
                    else {
                        // Reached when the count was already 0 or the decrement brought it to 0; a
                        // count of 2 drops to 1 and stays bound, while 1 drops to 0 and unbinds.
                        // finishUnbind runs even when no service was bound.
                        if (((ServiceConnectionManager) this.target).service != null) {
                            ((ServiceConnectionManager) this.target).logger.d("Unbind from service.");
                            ((ServiceConnectionManager) this.target).context.unbindService(((ServiceConnectionManager) this.target).connection);
                            ((ServiceConnectionManager) this.target).bound = false;
                            ((ServiceConnectionManager) this.target).service = null;
                            ((ServiceConnectionManager) this.target).connection = null;
                        }
                        ((ServiceConnectionManager) this.target).finishUnbind();
                        return;
                    }
                }
                break;
            default:
                // The manager's service must still be set here, because it is cleared only after
                // unlinking.
                ServiceDeathRecipient deathRecipient = (ServiceDeathRecipient) this.target;
                ((ServiceConnectionManager) deathRecipient.manager).logger.d("unlinkToDeath");
                ((ServiceConnectionManager) deathRecipient.manager).service.asBinder().unlinkToDeath(((ServiceConnectionManager) deathRecipient.manager).deathRecipient, 0);
                ((ServiceConnectionManager) deathRecipient.manager).service = null;
                ((ServiceConnectionManager) deathRecipient.manager).bound = false;
                break;
        }
    }
}
