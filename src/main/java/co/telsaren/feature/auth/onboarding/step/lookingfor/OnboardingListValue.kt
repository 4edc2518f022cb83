/*
 * Contract for selectable list items, where change returns a new value instead of mutating the
 * current one.
 */
package co.telsaren.feature.auth.onboarding.step.lookingfor

import com.selbevan.core.model.UiText

interface OnboardingListValue {
    val checked: Boolean
    val key: String
    val label: UiText
    fun change(checked: Boolean): OnboardingListValue
}
