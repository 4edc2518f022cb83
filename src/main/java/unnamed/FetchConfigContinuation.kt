/*
 * Fetches matches through the provider's settings repository and returns the result. Label 0 makes
 * the call, cast to SettingsRepositoryImpl, which throws if the repository is another type. Label
 * 1 accepts the value after a suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FetchConfigContinuation(
    private val provider: ChangeTrackingViewModel,
    completion: Continuation2?
) : SuspendArgLambda(1, completion), Function1<Continuation2, Any?> {

    private var label: Int = 0

    override fun invoke(p1: Continuation2): Any? {
        return (create(p1) as FetchConfigContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?): Continuation2 {
        return FetchConfigContinuation(provider, completion)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                val repository = provider.settingsRepository
                label = 1
                result = (repository as SettingsRepositoryImpl).fetchMatches(this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(p0)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Holds either fetchMatches' direct return or the value it resumed with.
        return result
    }
}
