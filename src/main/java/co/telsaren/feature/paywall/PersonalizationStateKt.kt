/*
 * Decides whether a paid feature's paywall is personalized: Likes needs an admirer, Rewinds needs
 * a last swipe, and each must also pass isPersonalized; every other feature gets NonPersonalized.
 */
@file:JvmName("PersonalizationStateKt")

package co.telsaren.feature.paywall

import co.telsaren.core.session.model.Admirer
import co.telsaren.core.session.model.LastSwipe
import co.telsaren.core.subscription.PaidFeature
import co.telsaren.core.subscription.isPersonalized
import com.selbevan.featureflags.model.PersonalizedPaywallFeature

internal fun PaidFeature.personalizationState(
    personalizedFeatures: List<PersonalizedPaywallFeature>,
    admirer: Admirer.Paywall?,
    lastSwipe: LastSwipe?,
): PersonalizationState {
    return when {
        // Because && short-circuits, isPersonalized runs only when the needed data is present, so
        // Likes with a null admirer is NonPersonalized without the flags being checked.
        this is PaidFeature.Likes && admirer != null && isPersonalized(personalizedFeatures) ->
            PersonalizationState.Personalized

        this is PaidFeature.Rewinds && lastSwipe != null && isPersonalized(personalizedFeatures) ->
            PersonalizationState.Personalized

        else -> PersonalizationState.NonPersonalized
    }
}
