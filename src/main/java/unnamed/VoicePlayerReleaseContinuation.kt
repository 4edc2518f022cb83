/*
 * Calls player.updateProgress once inside a coroutine and returns Unit, whatever updateProgress
 * yields. Label 0 makes the call, and label 1 accepts its resumption or rethrows its failure.
 */
package unnamed

import com.selvevan.zoe.business.media.VoicePlayer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class VoicePlayerReleaseContinuation(
    private val player: VoicePlayer,
    completion: Continuation2?
) : SuspendArgLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {

    private var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation2): Any? {
        return (create(p1, p2) as VoicePlayerReleaseContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        // The scope argument is ignored; only the player is carried over to the new copy.
        return VoicePlayerReleaseContinuation(player, completion)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                label = 1
                if (player.updateProgress(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(p0)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
