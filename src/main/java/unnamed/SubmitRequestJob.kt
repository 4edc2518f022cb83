/*
 * Wraps the parameters in a replace-value action and passes it to the repository's execute.
 */
package unnamed

internal class SubmitRequestJob(
    private val repository: ComposeBlock,
    private val params: ColorHolder,
) {
    suspend fun submit() {
        repository.execute(ReplaceValueAction(params))
    }
}
