/*
 * Saves whichever profile field the view model currently targets (about, name or email). Each save
 * result is posted to the view model's state, and a success event is published when the result is
 * a success. Each section is consumed fully before the next field check runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

class ContactInfoCollector(
    private val viewModel: ContactInfoViewModel
) {

    suspend fun collect(scope: CoroutineScope) {
        // The field is checked again before each section
        if (viewModel.field == ProfileField.About) {
            // The save runs in a child coroutine of the scope, and consumeEach returns only once
            // its single result is read and the channel closes.
            scope.produce { send(viewModel.saveAbout()) }.consumeEach { result ->
                viewModel.state.postValue(result)
                // A success from these saves must carry Unit as its value for this cast to hold.
                if (result is PurchaseSuccess) {
                    viewModel.successEvent.publish(result.value as Unit)
                }
            }
        }
        if (viewModel.field == ProfileField.Name) {
            scope.produce { send(viewModel.saveName()) }.consumeEach { result ->
                viewModel.state.postValue(result)
                if (result is PurchaseSuccess) {
                    viewModel.successEvent.publish(result.value as Unit)
                }
            }
        }
        if (viewModel.field == ProfileField.Email) {
            scope.produce { send(viewModel.saveEmail()) }.consumeEach { result ->
                viewModel.state.postValue(result)
                if (result is PurchaseSuccess) {
                    viewModel.successEvent.publish(result.value as Unit)
                }
            }
        }
    }

}
