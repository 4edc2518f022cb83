/*
 * Builds a flow from the first source, and a collector holding the other inputs consumes it.
 */
package unnamed

suspend fun collectCombined(
    firstSource: StateFlow,
    secondSource: StateFlow,
    thirdSource: StateFlow,
    config: ItemTarget
) {
    StateFactory.create(MappedFlowSource(firstSource, 9)).combineFlow().collect(CombinedFlowCollector(0, secondSource, thirdSource, config))
}
