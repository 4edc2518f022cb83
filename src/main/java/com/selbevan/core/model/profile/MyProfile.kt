/*
 * Holds one user's full profile as an immutable value: identity, photos, descriptive attributes,
 * music favourites, settings groups, statistics, location and social handles. It has no behaviour
 * beyond what a Kotlin data class generates, so equality, hashing and copying cover every
 * property.
 */
package com.selbevan.core.model.profile

import com.selbevan.core.model.Age
import com.selbevan.core.model.Alcohol
import com.selbevan.core.model.Bio
import com.selbevan.core.model.Body
import com.selbevan.core.model.Eyes
import com.selbevan.core.model.Hair
import com.selbevan.core.model.Interest
import com.selbevan.core.model.Name
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.Piercing
import com.selbevan.core.model.Relationship
import com.selbevan.core.model.Tattoo
import com.selbevan.core.model.UserId
import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign
import com.selbevan.core.model.music.Artist
import com.selbevan.core.model.music.Song

/**
 * Only the four list properties have defaults, so callers may omit them and get an empty list;
 * every nullable property must still be passed, even as null. The settings and statistics groups
 * and location are non-null, so a profile cannot be built without them. copy() shares the same
 * list and nested instances rather than duplicating them.
 */
data class MyProfile(
    val userId: UserId,
    val photos: List<ProfilePhoto>,
    val bio: Bio?,
    val email: String?,
    val name: Name,
    val birthday: Birthday?,
    val age: Age?,
    val relationship: Relationship?,
    val sexuality: Sexuality?,
    val gender: Gender?,
    val lookingFor: List<LookingFor> = emptyList(),
    val interests: List<Interest> = emptyList(),
    val eyes: Eyes?,
    val hair: Hair?,
    val body: Body?,
    val tattoo: Tattoo?,
    val piercing: Piercing?,
    val alcohol: Alcohol?,
    val smoking: Smoking?,
    val zodiac: ZodiacSign?,
    val photoVerification: String?,
    val albumPhotos: List<ProfilePhoto> = emptyList(),
    val favoriteSong: Song?,
    val favoriteArtists: List<Artist> = emptyList(),
    val incognito: Incognito,
    val privateData: PrivateData,
    val searchPreferences: SearchPreferences,
    val verification: Verification,
    val notificationPreferences: NotificationPreferences,
    val powerMessageStats: PowerMessageStats,
    val boostsStats: BoostsStats,
    val location: Location,
    val instagram: String?,
    val snapchat: String?,
    val kik: String?,
)
