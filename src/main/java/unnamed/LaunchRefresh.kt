package unnamed

/**
 * Emits exactly one value and then returns.
 */
suspend fun LaunchRefresh(collector: FlowCollector<Boolean>) {
    // no initialize action is available here, so this always emits false
    val refresh: LaunchType? = null
    val initialRefresh = refresh == LaunchType.LAUNCH_INITIAL_REFRESH
    collector.emit(initialRefresh)
}
