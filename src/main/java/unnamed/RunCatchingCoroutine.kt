/*
 * Runs the action on the input and wraps what happened in a SendOutcome; every Throwable thrown by
 * execute is caught.
 */
package unnamed

class RunCatchingCoroutine(
    private val action: ActionHolder,
    private val input: Any?
) {
    suspend fun run(): SendOutcome {
        val result: Result<Unit> = try {
            action.execute(input)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Success yields Unit, failure a SendFailure holding the caught exception.
        return SendOutcome(if (result.isFailure) SendFailure(result.exceptionOrNull()) else Unit)
    }
}
