package unnamed

/**
 * Emits the loading state to the given collector.
 */
class SingleEventEmitCoroutine {
    suspend operator fun invoke(emitter: ResultCollector) {
       // Emits exactly one value, then returns.
       emitter.emit(LoadingState)
    }
}
