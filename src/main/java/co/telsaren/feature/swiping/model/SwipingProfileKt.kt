/*
 * Turns a UserProfile into a SwipingProfile via swipingProfile, then derives what the swiping
 * screen needs from it: the lead photo, ordered info cards and a LastSwipe summary.
 */
package co.telsaren.feature.swiping.model

import co.telsaren.core.session.model.LastSwipe

import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.UserProfile

internal val SwipingProfile.profilePhoto: ProfilePhoto?
    get() = photos.getOrNull(index = 0)

/**
 * Cards follow a fixed order: bio, distance, interests, lookingFor, sexuality. Absent or empty
 * sources are skipped, so a profile with only a distance yields one card.
 */
internal val SwipingProfile.swipingCards: List<ProfileInfoType>
    get() = buildList {
        // A blank bio counts as absent, but a non-null sexuality is added even if empty.
        this@swipingCards.bio?.takeIf { it.isNotBlank() }
            ?.let { add(element = ProfileInfoType.Bio(bio = it)) }
        this@swipingCards.distance
            ?.let { add(element = ProfileInfoType.Distance(distance = it)) }
        if (this@swipingCards.interests.isNotEmpty()) {
            add(element = ProfileInfoType.Interests(interests = this@swipingCards.interests))
        }
        if (this@swipingCards.lookingFor.isNotEmpty()) {
            add(element = ProfileInfoType.LookingFor(lookingFor = this@swipingCards.lookingFor))
        }
        this@swipingCards.sexuality
            ?.let { add(element = ProfileInfoType.Sexuality(sexuality = it)) }
    }

/**
 * photoUrl is null when the profile has no photos.
 */
internal fun SwipingProfile.lastSwipe(
    isMatch: Boolean,
    isLike: Boolean,
) = LastSwipe(
    name = this@lastSwipe.name,
    photoUrl = profilePhoto?.large,
    isMatch = isMatch,
    isLike = isLike,
)

internal fun UserProfile.swipingProfile(): SwipingProfile {
    // Shortest first and stable, so [Chess, Music, Art] becomes [Art, Chess, Music].
    val interests = personalInfo.interests
        ?.map { it.value }
        ?.sortedBy { it.length }
        ?: emptyList()
    val lookingFor = personalInfo.lookingFor
        ?.map { it.key }
        ?: emptyList()

    // A missing name becomes an empty string; other missing fields stay null.
    return SwipingProfile(
        id = id,
        name = personalInfo.name?.value.orEmpty(),
        age = personalInfo.age?.value,
        isVerified = profileVerified.value,
        bio = personalInfo.bio?.value,
        distance = personalInfo.distance?.value,
        interests = interests,
        lookingFor = lookingFor,
        sexuality = personalInfo.sexuality?.key,
        photos = profilePhotos,
        receivedRelation = relations.received,
    )
}
