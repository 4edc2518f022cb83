/*
 * Maps each VerificationStatus to the theme colors and tap flag the banner uses, and derives a
 * profile's status from its photo verification state. The color getters read MaterialTheme, so
 * they can only be called during composition.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.profile.MyProfile
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary

internal val VerificationStatus.backgroundColor: Color
    @Composable @ReadOnlyComposable get() = when (this) {
        VerificationStatus.None -> MaterialTheme.colors.primary
        VerificationStatus.Waiting -> MaterialTheme.colors.bgTertiary
        VerificationStatus.Approved -> MaterialTheme.colors.primary800
    }

/**
 * This is true for None and Waiting.
 */
internal val VerificationStatus.needAction: Boolean
    get() = this != VerificationStatus.Approved

internal val VerificationStatus.textColor: Color
    @Composable @ReadOnlyComposable get() = when (this) {
        VerificationStatus.None -> MaterialTheme.colors.onPrimary
        VerificationStatus.Waiting -> MaterialTheme.colors.textTertiary
        VerificationStatus.Approved -> MaterialTheme.colors.textPrimary
    }

/**
 * Only APPROVED and WAITING get their own status. REQUIRED, REJECTED, NONE and CANCELED all show
 * the same actionable None banner. Because this when has no else, any new RequestState value must
 * be mapped here before the code compiles.
 */
internal val MyProfile.verificationStatus: VerificationStatus
    get() = when (RequestState.get(photoVerification)) {
        RequestState.APPROVED -> VerificationStatus.Approved
        RequestState.WAITING -> VerificationStatus.Waiting
        RequestState.REQUIRED,
        RequestState.REJECTED,
        RequestState.NONE,
        RequestState.CANCELED,
        -> VerificationStatus.None
    }
