package unnamed

import com.selvevan.zoe.model.entity.api.KeyRequest

/**
 * SendKeyRequestCoroutine — sends a KeyRequest built from the view model's current key.
 *
 * @property viewModel source of the repository and the key
 */
class SendKeyRequestCoroutine(private val viewModel: KeyViewModel) {
    suspend fun run() {
        // Throws when the key value is null or not a String.
        viewModel.repository.send(
            KeyRequest(viewModel.keyState.value as String)
        )
    }
}
