/*
 * Immutable UI state for the birthday step: typed text, parsed date, loading, continue and error
 * fields.
 */
package co.telsaren.feature.auth.onboarding.birhday

import com.selbevan.common.network.CosmicApiError
import java.util.Date

/**
 * progress, name and giftEnabled have no defaults, so every caller must supply them.
 */
data class OnboardingBirthdayViewState(
    val progress: Float,
    val daysFirst: Boolean = true,
    val birthdayString: String = "",
    val birthday: Date? = null,
    val name: String,
    val loading: Boolean = false,
    val shouldContinue: Boolean = false,
    val existingEmail: String? = null,
    val offlineError: CosmicApiError? = null,
    val giftEnabled: Boolean
)
