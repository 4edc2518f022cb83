/*
 * Loads the request through the state holder's flow, then either hands the result to the handler
 * in a new coroutine or, if cancelled, sets the loading flag.
 */
package unnamed

class LoaderCoroutine(
    private val stateHolder: StateHolder,
    private val request: ClearFlagProvider,
    private val handler: ResultHandler,
) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        val result = stateHolder.flow.load(request)
        // Read only after the load returns, so a cancel during loading drops the result.
        val isCancelled = stateHolder.flow.status.cancelled
        if (!isCancelled) {
            launch(
                scope, stateHolder.context,
                block = HandleResultCoroutine(result, stateHolder, handler, null)
            )
            return
        }
        stateHolder.isLoading.set(true)
        return
    }
}
