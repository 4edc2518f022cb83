/*
 * Declares the mutable onboarding state: completion flags, a saved screen, entered profile fields
 * and a pending-gift flag.
 */
package co.telsaren.core

interface OnboardingDataSource {
    var hasPhoto: Boolean
    var hasName: Boolean
    var hasBirthday: Boolean
    var hasEmail: Boolean
    var faceDetected: Boolean
    var socialLogin: Boolean
    var savedScreen: String?
    var email: String?
    var password: String?
    var name: String?
    var bio: String?
    var birthday: String?
    var pendingGift: Boolean

    fun clearOnboardingData()
}
