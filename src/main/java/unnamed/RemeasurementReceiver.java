/*
 * Modifier element that stores each remeasurement it gets in the grid scroll state's
 * lastLayoutObserver. Chain operations go to ModifierElements, and foldIn applies the operation
 * once with this element.
 */
package unnamed;

public final class RemeasurementReceiver implements RemeasurementHandler {

    public RemeasurementReceiver(GridScrollState state) {
        this.state = state;
    }

    @Override
    public final void onRemeasurementAvailable(PostRemeasure remeasurement) {
        Intrinsics.checkNotNullParameter(remeasurement, "remeasurement");
        this.state.lastLayoutObserver.setValue(remeasurement);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return ModifierElements.all(this, predicate);
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        return ModifierElements.then(this, other);
    }

    public final GridScrollState state;
}
