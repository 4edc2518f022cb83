package unnamed

// Collects the distinct snapshot values of the state into the target.
suspend fun GridScrollState.collectFlowContinuation(collector: ItemTarget) {
    distinctValues(snapshotValues(StateSnapshotReader(this, 1))).collect(FlowValueCollector(collector, 2))
}
