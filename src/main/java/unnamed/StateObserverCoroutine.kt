/*
 * Collects this source's flow, cut by limitFlow(1), into a ViewEventHandler.
 */
package unnamed

suspend fun DataSource.observeStore() {
    val dataFlow = StateFactory.create(FlowSource(this, 0))
    val filteredDataFlow = ItemFlow(dataFlow, 0).limitFlow(1)

    filteredDataFlow.collect(ViewEventHandler(this, 0))
}
