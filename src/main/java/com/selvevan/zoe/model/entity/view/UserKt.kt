/*
 * Turns a UserProfile into display models for the profile screen, with localized text from the
 * ResourceProvider. userProfile builds the whole UserProfileView. It formats distance through
 * distance, and it builds the attribute rows through profileDetails, which calls profileDetailView
 * once per key in a fixed order. Photos, music and social handles go through factory extensions.
 */
@file:JvmName("UserKt")

package com.selvevan.zoe.model.entity.view

import com.selbevan.core.model.Km
import com.selbevan.core.model.UserProfile
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.resources.R
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.model.ProfileDetailKey
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.factory.albumPhoto
import com.selvevan.zoe.model.entity.factory.favoriteArtist
import com.selvevan.zoe.model.entity.factory.favoriteSong
import com.selvevan.zoe.model.entity.factory.userPhotoView
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.model.enums.profileDetail

/**
 * Returns null when the profile has no distance. Otherwise it fills the kilometre template with
 * the stored value, or the mile template with the value converted by getDistanceMiles, and either
 * value may still be null.
 */
fun UserProfile.distance(isMetricUnits: Boolean, resourceProvider: ResourceProvider): String? {
    return personalInfo.distance?.let {
        if (isMetricUnits) {
            (resourceProvider.stringf[R.string.kilomentres_away]).invoke(personalInfo.distance?.value)
        } else {
            (resourceProvider.stringf[R.string.miles_away]).invoke(getDistanceMiles())
        }
    }
}

/**
 * Treats the stored distance as kilometres and converts it through Km.toMile. The result is null
 * when the distance or its value is missing.
 */
private fun UserProfile.getDistanceMiles(): Int? {
    return personalInfo.distance?.value?.let { Km(it).toMile() }
}

private fun profileDetailView(
    key: ProfileDetailKey,
    valueKey: String?,
    resourceProvider: ResourceProvider
): ProfileDetailView? {
    // A key with no ProfileDetail mapping, or one whose title is null, returns null, so that row
    // is left out of the list entirely.
    val title = key.profileDetail()?.getTitle(resourceProvider) ?: return null

    // A null valueKey still produces a row, with a null value and a title; getValue can also
    // return null for a key it does not recognise.
    val value = valueKey?.let { key.profileDetail()?.getValue(valueKey, resourceProvider) }

    return ProfileDetailView(key, title, value)
}

private fun profileDetails(
    profile: UserProfile,
    resourceProvider: ResourceProvider
): List<ProfileDetailView> {
    val personalInfo = profile.personalInfo

    // Rows keep this fixed order, and each one is added only when profileDetailView returns
    // non-null.
    return buildList {
        profileDetailView(
            key = ProfileDetailKey.GENDER,
            valueKey = personalInfo.gender?.key,
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.SEXUALITY,
            valueKey = personalInfo.sexuality?.key,
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.ALCOHOL,
            valueKey = personalInfo.alcohol?.value,
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.BODY,
            valueKey = personalInfo.body?.value,
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.EYES,
            valueKey = personalInfo.eyes?.value,
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.HAIR,
            valueKey = personalInfo.hair?.value,
            resourceProvider = resourceProvider
        )?.let(::add)
        // Piercing and tattoo values are turned into strings so they can serve as lookup keys,
        // like the other rows.
        profileDetailView(
            key = ProfileDetailKey.PIERCINGS,
            valueKey = personalInfo.piercing?.value?.toString(),
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.TATTOO,
            valueKey = personalInfo.tattoo?.value?.toString(),
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.SMOKING,
            valueKey = personalInfo.smoking?.key,
            resourceProvider = resourceProvider
        )?.let(::add)
        profileDetailView(
            key = ProfileDetailKey.ZODIAC_SIGN,
            valueKey = personalInfo.zodiac?.key,
            resourceProvider = resourceProvider
        )?.let(::add)
    }
}

/**
 * Receiver scope gives direct access to the profile's fields. relationToMe, origin and premium
 * only reach the photo views and the relationToMe flag.
 */
fun userProfile(
    userProfile: UserProfile,
    isMetricUnits: Boolean,
    resourceProvider: ResourceProvider,
    relationToMe: Boolean,
    origin: AnalyticsEvent.ProfileDetailOpen.Origin,
    properties: ApplicationProperties,
    premium: Boolean
) = with(userProfile) {
    // A missing name becomes an empty string. favoriteArtists drops artists that favoriteArtist
    // maps to null, and it is empty when there is no spotify data or no artist list. sortedBy is
    // stable, so artists keep their original order within the group with covers and the group
    // without.
    UserProfileView(
        id = id,
        name = personalInfo.name?.value.orEmpty(),
        age = personalInfo.age?.value?.toString(),
        bio = personalInfo.bio?.value,
        distance = distance(isMetricUnits, resourceProvider),
        profileVerified = profileVerified,
        relationshipStatus = personalInfo.relationship?.let {
            ProfileDetail.RelationshipStatus.getValue(it.value, resourceProvider)
        },
        lookingFor = buildList {
            // Entries with no localized value are skipped, and a null list gives an empty list.
            personalInfo.lookingFor?.forEach { lookingFor ->
                ProfileDetail.LookingFor.getValue(lookingFor.key, resourceProvider)?.let(::add)
            }
        },
        interests = buildList {
            personalInfo.interests?.forEach { interest ->
                ProfileDetail.Interests.getValue(interest.value, resourceProvider)?.let(::add)
            }
        },
        relations = relations,
        relationToMe = relationToMe,
        profilePhotos = profilePhotos.map {
            // Each photo gets the owner's name, so a missing name arrives as an empty string.
            it.userPhotoView(personalInfo.name?.value.orEmpty(), relations, relationToMe, origin, premium)
        },
        albumPhotos = albumPhotos.map { it.albumPhoto() },
        favoriteSong = social.spotify?.song.favoriteSong(),
        // Artists with a cover come first
        favoriteArtists = social.spotify?.artists?.mapNotNull { artist -> artist.favoriteArtist() }
            ?.sortedBy { artist -> artist.coverUrl == null }
            ?: emptyList(),
        profileDetails = profileDetails(this, resourceProvider),
        instagramHandle = social.instagram,
        snapchatHandle = social.snapchat,
        kikHandle = social.kik
    )
}
