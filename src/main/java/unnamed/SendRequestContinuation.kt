/*
 * Sends an AudioRequestBody, built from the fileId of the view model's current state and the given
 * token, through the repository and returns the response. Label 0 builds and sends the request,
 * and label 1 accepts the value after a suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SendRequestContinuation(
    private val viewModel: SavedStateViewModel2,
    private val token: String,
    completion: Continuation2?
) : SuspendArgLambda(1, completion), Function1<Continuation2, Any?> {

    private var label: Int = 0

    override fun invoke(p1: Continuation2): Any? {
        return (create(p1) as SendRequestContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?): Continuation2 {
        return SendRequestContinuation(viewModel, token, completion)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                val repository = viewModel.repository
                // The state is read once, before sending. The cast throws if the current state is
                // not an AudioPlayerState.
                val state = viewModel.state.value as AudioPlayerState
                val fileId = state.fileId

                val body = AudioRequestBody(fileId, token)

                label = 1
                result = repository.send(body, this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(p0)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Holds either send's direct return or the value it resumed with.
        return result
    }
}
