/*
 * Turns the view model's event source into a flow, passes it through a 500 ms delay block, drops
 * repeated values, and hands each result to the view model's handler.
 */
package unnamed

internal suspend fun WorkScope.PollingTaskRunner(viewModel: ItemsViewModel) {
    val events = TextRangeUtils.toFlow(viewModel.eventSource)
    val delayed = TimedFlowBlock(DelayBlock(500L, 2), events, null)
    val distinct = FlowSupport.distinctValues(CollectableFlow(delayed, 2))
    MappedFlow(distinct, 16).collect(ViewEventHandler(viewModel, 12))
}
