/*
 * Loads verification photos, taking the chat verification set when isChatVerification is true and
 * the regular set otherwise.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.VerificationPhotosResponse

private suspend fun ProfileVerificationViewModel.fetchVerificationPhotos(): VerificationPhotosResponse {
    return when (isChatVerification) {
        true -> verificationRepository.getChatVerificationPhotos()
        else -> verificationRepository.getVerificationPhotos()
    }
}
