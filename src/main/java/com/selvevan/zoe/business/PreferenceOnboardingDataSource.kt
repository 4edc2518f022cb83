/*
 * Keeps the answers and progress of an onboarding flow in shared preferences so they can be read
 * back later. Each OnboardingDataSource property is a delegated property bound to its own
 * preference key through the provider. Every read and assignment goes through its delegate, and
 * this class has no separate save step. clearOnboardingData removes stored values by repeating the
 * same literal key names.
 */
package com.selvevan.zoe.business

import co.telsaren.core.OnboardingDataSource
import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean_
import strv.ktools.string

class PreferenceOnboardingDataSource(
    private val preferences: SharedPreferencesProvider
) : OnboardingDataSource {
    /**
     * Each key string must match the one passed to removeKey in clearOnboardingData exactly, or
     * the clear will miss that value.
     */
    override var email: String? by preferences.string(null, "onboarding_email")
    override var password: String? by preferences.string(null, "onboarding_password")
    override var name: String? by preferences.string(null, "onboarding_name")
    override var birthday: String? by preferences.string(null, "onboarding_birthday")
    override var faceDetected: Boolean by preferences.boolean_(false, "onboarding_face_detected")
    override var bio: String? by preferences.string(null, "onboarding_bio")
    override var pendingGift: Boolean by preferences.boolean_(false, "onboarding_pending_gift")
    override var savedScreen: String? by preferences.string(null, "onboarding_current_screen")
    override var socialLogin: Boolean by preferences.boolean_(false, "onboarding_social_login")
    override var hasName: Boolean by preferences.boolean_(false, "onboarding_has_name")
    override var hasBirthday: Boolean by preferences.boolean_(false, "onboarding_has_birthday")
    override var hasPhoto: Boolean by preferences.boolean_(false, "onboarding_has_photo")
    override var hasEmail: Boolean by preferences.boolean_(false, "onboarding_has_email")

    /**
     * Keys are removed one by one by literal name rather than through the delegates, so a key
     * added above is only cleared if it is also listed here.
     */
    override fun clearOnboardingData() {
        preferences.removeKey("onboarding_email")
        preferences.removeKey("onboarding_password")
        preferences.removeKey("onboarding_name")
        preferences.removeKey("onboarding_birthday")
        preferences.removeKey("onboarding_face_detected")
        preferences.removeKey("onboarding_bio")
        preferences.removeKey("onboarding_current_screen")
        preferences.removeKey("onboarding_social_login")
        preferences.removeKey("onboarding_has_name")
        preferences.removeKey("onboarding_has_birthday")
        preferences.removeKey("onboarding_has_photo")
        preferences.removeKey("onboarding_has_email")
    }
}
