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
