/*
 * A two-case result: the paywall is either personalized or not.
 */
package co.telsaren.feature.paywall

sealed interface PersonalizationState {
    data object Personalized : PersonalizationState
    data object NonPersonalized : PersonalizationState
}
