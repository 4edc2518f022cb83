/*
 * Turns the saved-state face-detected navigation argument into a typed args object.
 */
package co.telsaren.feature.auth.onboarding.photos

import androidx.lifecycle.SavedStateHandle

internal const val FACE_DETECTED_NOTIFIER = "faceDetected"

data class OnboardingMorePhotosArgs(
    val faceDetected: Boolean,
) {
    /**
     * A missing key gives false, so the screen counts as no face detected.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        faceDetected = savedStateHandle[FACE_DETECTED_NOTIFIER] ?: false
    )
}
