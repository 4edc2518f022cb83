package co.telsaren.feature.profile.edit.ui.completeness

import com.selvevan.common.ui.compose.banners.VerificationStatus

/**
 * Waiting maps to InProgress, so a pending verification is never shown as Done.
 */
private fun VerificationStatus.toStatus(): ProfileCompletenessItem.Status =
    when (this) {
        VerificationStatus.None -> ProfileCompletenessItem.Status.Todo
        VerificationStatus.Waiting -> ProfileCompletenessItem.Status.InProgress
        VerificationStatus.Approved -> ProfileCompletenessItem.Status.Done
    }
