/*
 * Lists the one-off outcomes of photo verification: no face found, face detection failing with a
 * count, progress text, success, and an error message for a snackbar.
 */
package com.selvevan.zoe.ui.preferences

/**
 * Events of the photo verification screen, published by ProfileVerificationViewModel.
 */
sealed class ProfileVerificationEvent {
    object NoPhotoWithFaceDetected : ProfileVerificationEvent()
    data class FaceDetectionFailed(val faceCount: Int) : ProfileVerificationEvent()
    data class ShowProgressDialog(val message: String) : ProfileVerificationEvent()
    object VerificationSucceeded : ProfileVerificationEvent()
    data class ErrorSnackbar(val message: String) : ProfileVerificationEvent()
}
