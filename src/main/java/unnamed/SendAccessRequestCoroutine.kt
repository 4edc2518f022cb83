/*
 * Sends an AccessRequest holding the inverse of the current recording state; a null state throws.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.AccessRequest

internal suspend fun sendAccessRequestCoroutine(viewModel: ChatViewModel) {
	viewModel.chatRepository.updateAccess(
		viewModel.chatId, 
		AccessRequest(!requireNotNull(viewModel.isRecordingState.value))
	)
}
