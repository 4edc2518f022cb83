/*
 * Immutable state for the photo step: progress, the pending camera URI and the chosen source.
 */
package co.telsaren.feature.auth.onboarding.photo

import android.net.Uri
import com.selvevan.analytics.AnalyticsEvent

data class OnboardingPhotoViewState(
    val progress: Float,
    val cameraUri: Uri? = null,
    val method: AnalyticsEvent.EditProfileSetPhotoUploaded.Method? = null
)
