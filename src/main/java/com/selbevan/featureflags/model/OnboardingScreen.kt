package com.selbevan.featureflags.model

/**
 * Route names as plain string constants; changing a value changes the route identifier wherever it
 * is used.
 */
const val SignUpEmailRoute = "signUpEmail"
const val SignUpPasswordRoute = "signUpPassword"
const val OnboardingNameRoute = "onboardingName"
const val OnboardingBirthdayRoute = "onboardingBirthday"
const val OnboardingBioRoute = "onboardingBio"
const val OnboardingPhotoRoute = "onboardingPhoto"
const val OnboardingMorePhotosRoute = "onboardingMorePhotos"
const val OnboardingLookingForRoute = "onboardingLookingFor"
const val OnboardingInterestsRoute = "onboardingInterests"
const val OnboardingNotificationsRoute = "onboardingNotifications"

/**
 * The onboarding steps in the order they are shown. socialLogin marks the steps that a user who
 * signed up with Facebook or Google goes through as well (they skip email and password).
 */
enum class OnboardingScreen(val route: String, val socialLogin: Boolean) {
    Email(SignUpEmailRoute, false),
    Password(SignUpPasswordRoute, false),
    Name(OnboardingNameRoute, true),
    Birthday(OnboardingBirthdayRoute, true),
    Photo(OnboardingPhotoRoute, true),
    MorePhotos(OnboardingMorePhotosRoute, true),
    Bio(OnboardingBioRoute, true),
    Interests(OnboardingInterestsRoute, true),
    LookingFor(OnboardingLookingForRoute, true),
    Notifications(OnboardingNotificationsRoute, true);

    companion object {
        /** The screen with this route (as saved or as named in remote config), or null. */
        operator fun get(route: String?): OnboardingScreen? = entries.firstOrNull { it.route == route }
    }
}
