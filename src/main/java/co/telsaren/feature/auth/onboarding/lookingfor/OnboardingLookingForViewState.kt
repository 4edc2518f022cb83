/*
 * Holds progress and offered, preselected and chosen options for an onboarding step.
 */
package co.telsaren.feature.auth.onboarding.lookingfor

import co.telsaren.feature.auth.onboarding.step.lookingfor.LookingForValue
import co.telsaren.feature.auth.onboarding.step.lookingfor.OnboardingListValue

/**
 * Selection lists default to items, so every offered option starts chosen.
 */
data class OnboardingLookingForViewState(
    val progress: Float,
    val items: List<OnboardingListValue> = LookingForValue.entries,
    val preselectedItems: List<OnboardingListValue> = items,
    val selectedItems: List<OnboardingListValue> = items
)
