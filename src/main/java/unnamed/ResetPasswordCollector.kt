/*
 * Starts a password reset by emitting SUBMIT on the view model's state flow. It then consumes each
 * RequestResult the request produces, posts it as progress, and publishes a success message or an
 * error event depending on the result's type.
 */
package unnamed

import com.selvevan.zoe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

class ResetPasswordCollector(private val viewModel: ResetPasswordViewModel) {
    suspend fun CoroutineScope.collect() {
        viewModel.stateFlow.emit(ResetPasswordAction.SUBMIT)
        produce<RequestResult> { viewModel.requestPasswordReset(this) }.consumeEach { event ->
            viewModel.progress.postValue(event)

            // Only a PurchaseSuccess result counts as success here.
            val isSuccess = event is PurchaseSuccess

            val events = viewModel.events

            if (isSuccess) {
                events.publish(
                    PasswordResetSuccess(
                        viewModel.resolver.stringProvider.getString(R.string.password_reset_successful)
                    )
                )
            }

            if (event is ZoeErrorResult) {
                events.publish(ResetPasswordError(event.error))
            }
        }
    }
}
