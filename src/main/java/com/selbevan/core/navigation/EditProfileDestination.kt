/*
 * Lists the targets the edit-profile screen can navigate to. Targets without arguments are
 * singleton objects. The other targets are plain classes that carry the profile's current value
 * for that field, so they compare by reference rather than by content. Most of these values are
 * nullable, so a destination can be built when the profile has no value for that field. The nested
 * sealed groups ExternalDestination and Music let a `when` handle each family in one branch, or
 * match each member separately.
 */
package com.selbevan.core.navigation

import com.selbevan.core.model.Interest
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.ZodiacSign
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent

sealed interface EditProfileDestination : Destination {
    sealed interface ExternalDestination : EditProfileDestination {
        /**
         * This is a different type from the top-level Instagram below. It takes a non-null name,
         * while the top-level one takes a nullable username. Always qualify it as
         * ExternalDestination.Instagram.
         */
        class Instagram(val name: String) : ExternalDestination
    }

    object None : EditProfileDestination
    object Photos : EditProfileDestination
    object ProfileCompleteness : EditProfileDestination
    sealed interface Music : EditProfileDestination {
        object FavoriteSong : Music
        object FavoriteArtists : Music
    }

    class ChangeName(val name: String) : EditProfileDestination
    class Body(val body: String?) : EditProfileDestination
    class Verification(
        val status: RequestState,
        val hasNoProfilePhoto: Boolean
    ) : EditProfileDestination

    class Premium(
        val origin: AnalyticsEvent.PremiumScreenOpen.Origin,
        val featureKey: PaidFeatureKey,
    ) : EditProfileDestination

    class Zodiac(val zodiac: ZodiacSign?) : EditProfileDestination
    /**
     * The model type is written out in full because the nested class shares its name. An
     * unqualified `Piercing` here would resolve to this destination class itself. The same applies
     * to Tattoo, Smoking, Sexuality and LookingFor.
     */
    class Piercing(val piercing: com.selbevan.core.model.Piercing?) : EditProfileDestination
    class Tattoo(val tattoo: com.selbevan.core.model.Tattoo?) : EditProfileDestination
    class Smoking(val smoking: com.selbevan.core.model.filter.Smoking?) : EditProfileDestination
    class Alcohol(val alcohol: String?) : EditProfileDestination
    class Instagram(val username: String?) : EditProfileDestination
    class Kik(val username: String?) : EditProfileDestination
    class Snapchat(val username: String?) : EditProfileDestination
    class Hair(val hair: String?) : EditProfileDestination
    class Eyes(val eyes: String?) : EditProfileDestination
    class Sexuality(val sexuality: com.selbevan.core.model.filter.Sexuality?) : EditProfileDestination
    class Relationship(val relationship: String?) : EditProfileDestination
    class AboutMe(val bio: String?) : EditProfileDestination
    class IdentifyAs(val gender: Gender?) : EditProfileDestination
    class ChangeBirthday(val birthday: String?) : EditProfileDestination
    /**
     * An empty list is a valid payload and means no interests are chosen yet.
     */
    class Interests(val interests: List<Interest>) : EditProfileDestination
    class LookingFor(val lookingFor: List<com.selbevan.core.model.filter.LookingFor>) : EditProfileDestination
}
