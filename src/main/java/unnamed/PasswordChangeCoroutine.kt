/*
 * Coroutine body that sends one password change request through the view model's repository and
 * completes with Unit. invoke clones the lambda through create; label 0 makes the call, and label
 * 1 only rethrows a failure that arrived while it was suspended.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.PasswordChangeRequest
import kotlin.coroutines.Continuation

class PasswordChangeCoroutine(val viewModel: ChangePasswordViewModel, val request: PasswordChangeRequest, continuation: Continuation<Unit>?) : SuspendLambda(1, continuation), Function1<Continuation<Unit>?, Any?> {
    var label: Int = 0

    override public operator fun invoke(o: Continuation<Unit>?): Any? {
        return (create(o) as PasswordChangeCoroutine).invokeSuspend(Unit)
    }

    
    override fun create(tb: Continuation<*>?): Continuation<Unit> {
        return PasswordChangeCoroutine(viewModel, request, tb as Continuation<Unit>?)
    }

    
    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(o)
                val c = viewModel.repository
                // Set before the call so that if changePassword suspends, its resumption goes to
                // branch 1 instead of sending the request again.
                label = 1
                if (c.changePassword(request, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                Coroutines.throwOnFailure(o)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }

}
