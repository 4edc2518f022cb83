/*
 * Lists the targets the profile-completeness screen opens. Bio and LookingFor pass current values,
 * and Verification passes whether a profile photo is missing.
 */
package com.selbevan.core.navigation

sealed interface ProfileCompletenessDestination : Destination {
    object Photos : ProfileCompletenessDestination
    class Verification(val hasNoProfilePhoto: Boolean) : ProfileCompletenessDestination
    class Bio(val bio: String?) : ProfileCompletenessDestination
    class LookingFor(val lookingFor: List<com.selbevan.core.model.filter.LookingFor>) : ProfileCompletenessDestination
}
