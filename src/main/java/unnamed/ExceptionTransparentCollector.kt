package unnamed

class ExceptionTransparentCollector(
    val delegate: ValueCollector,
    holder: ScrollState,
) : ValueCollector by delegate {

    // Receives the exception thrown by the delegate's emit before it is rethrown.
    val holder: ScrollState = holder

    /**
     * Only emit is wrapped; every other member forwards straight to the delegate.
     */
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            holder.value = e
            throw e
        }
    }
}
