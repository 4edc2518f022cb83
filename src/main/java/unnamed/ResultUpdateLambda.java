/*
 * Two-argument callback bound to one slot of a ComposerImpl. For a ResultValue or a SessionHolder
 * it removes the pending change at that slot and records an effect of kind 0 or 1; any other value
 * is ignored, and Unit is returned either way.
 */
package unnamed;

public final class ResultUpdateLambda extends LambdaBase implements Function2 {
    public final int slot;
    public final ComposerImpl owner;

    public ResultUpdateLambda(ComposerImpl composer, int i) {
        super(2);
        this.owner = composer;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object indexValue, Object value) {
        // The first argument must be a Number; anything else throws ClassCastException here.
        int intValue = ((Number) indexValue).intValue();
        boolean isResult = value instanceof ResultValue;
        int i = this.slot;
        ComposerImpl composerImpl = this.owner;
        if (isResult) {
            composerImpl.pendingChanges.removeAt(i);
            composerImpl.recordEffect(false, new PendingChange(value, i, intValue, 0));
        } else if (value instanceof SessionHolder) {
            SessionHolder observer = (SessionHolder) value;
            ChildScope invalidation = observer.parentCoordinator;
            // A holder with no parentCoordinator is still removed and recorded below. Otherwise
            // the coordinator is first marked cancelled, and the holder's coordinator, config and
            // clock are cleared.
            if (invalidation != null) {
                invalidation.isCancelled = true;
                observer.parentCoordinator = null;
                observer.config = null;
                observer.clock = null;
            }
            composerImpl.pendingChanges.removeAt(i);
            composerImpl.recordEffect(false, new PendingChange(value, i, intValue, 1));
        }
        return Unit.INSTANCE;
    }
}
