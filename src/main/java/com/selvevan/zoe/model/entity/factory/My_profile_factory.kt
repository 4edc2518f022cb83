/*
 * Maps Firebase profile records into the app's view models, with myProfile as the entry point. It
 * calls profileData, verification, badges, searchPreference and powerLike, and profileData in turn
 * calls the song, artist, notification, sign-up and detail-key helpers. Missing optional inputs
 * are replaced by defaults such as zero, false, an empty string, an empty list or TimeOfDay(0), so
 * most results are fully populated; favoriteSong and travelLocation return null instead. The
 * functions keep no state and can be called in any order.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.entity.firebase.FirebaseBadges
import com.selvevan.zoe.model.entity.firebase.FirebaseFavoriteArtist
import com.selvevan.zoe.model.entity.firebase.FirebaseFavoriteSong
import com.selvevan.zoe.model.entity.firebase.FirebaseNotificationSchedule
import com.selvevan.zoe.model.entity.firebase.FirebaseNotificationSettings
import com.selvevan.zoe.model.entity.firebase.FirebasePhotoVerification
import com.selvevan.zoe.model.entity.firebase.FirebasePowerLikes
import com.selvevan.zoe.model.entity.firebase.FirebaseProfile
import com.selvevan.zoe.model.entity.firebase.FirebaseProfileData
import com.selvevan.zoe.model.entity.firebase.FirebaseProfileDetailKeys
import com.selvevan.zoe.model.entity.firebase.FirebaseSearchPreferences
import com.selvevan.zoe.model.entity.view.Badges
import com.selvevan.zoe.model.entity.view.FavoriteArtistView
import com.selvevan.zoe.model.entity.view.FavoriteSongView
import com.selvevan.zoe.model.entity.view.LoveKey
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.MyProfileData
import com.selvevan.zoe.model.entity.view.NotificationSchedule
import com.selvevan.zoe.model.entity.view.NotificationSettings
import com.selvevan.zoe.model.entity.view.PhotoVerification
import com.selvevan.zoe.model.entity.view.ProfileDetailKeys
import com.selvevan.zoe.model.entity.view.SearchPreferences
import com.selvevan.zoe.model.entity.view.SignUpType
import com.selvevan.zoe.model.entity.view.TimeOfDay
import com.selvevan.zoe.model.entity.view.TravelLocation
import com.selvevan.zoe.model.entity.factory.Social_factoryKt.social
import com.selvevan.zoe.model.enums.Verification_reasonKt.verificationReason
import com.selvevan.zoe.model.enums.verificationStatus

/**
 * A missing like count becomes 0.
 */
fun badges(firebase: FirebaseBadges) = Badges(firebase.likesCount ?: 0)

fun favoriteArtist(firebase: FirebaseFavoriteArtist): FavoriteArtistView {
    return FavoriteArtistView(firebase.id, firebase.uri, firebase.name, firebase.coverUrl, firebase.previewUrl, firebase.genre)
}

/**
 * Unlike the other helpers here, a null song gives a null view rather than a default object.
 */
fun favoriteSong(song: FirebaseFavoriteSong?): FavoriteSongView? {
    return song?.run { FavoriteSongView(id, uri, name, artist, coverUrl, previewUrl) }
}

fun myProfile(profile: FirebaseProfile): MyProfile {
    // Missing photo and album lists become empty lists, and each element goes through its own
    // converter.
    return MyProfile(
        profileData = profileData(profile.profileData),
        photos = profile.photos?.map { photo(it) } ?: emptyList(),
        albumPhotos = profile.albumPhotos?.map { albumPhoto(it) } ?: emptyList(),
        verification = verification(profile.verification),
        badges = badges(profile.badges),
        searchPreference = searchPreference(profile.searchPreference),
        powerlike = powerLike(profile.powerlike)
    )
}

fun notificationSchedule(schedule: FirebaseNotificationSchedule?): NotificationSchedule {
    // A null schedule yields no days and a window from TimeOfDay(0) to TimeOfDay(0); either bound
    // missing on its own also falls back to 0.
    val days = schedule?.days ?: emptyList()
    val from = TimeOfDay(schedule?.from ?: 0)
    val to = TimeOfDay(schedule?.to ?: 0)

    return NotificationSchedule(days, from, to)
}

fun notificationSettings(settings: FirebaseNotificationSettings?): NotificationSettings {
    val messagePreview = settings?.messagePreview ?: false
    val sound = settings?.sound ?: false
    val scheduleEnabled = settings?.scheduleEnabled ?: false
    // The schedule is built even when settings is null, so the result always carries a schedule
    // object.
    val schedule = notificationSchedule(settings?.schedule)

    return NotificationSettings(messagePreview, sound, scheduleEnabled, schedule)
}

fun powerLike(likes: FirebasePowerLikes?): LoveKey {
    // Missing power-like data gives a paid count of 0 and an empty freeRedeemed string.
    return LoveKey(likes?.paidCount ?: 0, likes?.freeRedeemed ?: "")
}

/**
 * lookingForKeys is copied into a mutable list so the "hookup" key can be dropped before it
 * reaches the view. remove takes out only the first match, so [friends, hookup] becomes [friends],
 * while a list holding it twice keeps one copy. Missing interest, looking-for, Instagram and
 * artist lists become empty lists.
 */
fun profileData(data: FirebaseProfileData): MyProfileData {
    return MyProfileData(
        id = data.id,
        age = data.age,
        name = data.name,
        about = data.about,
        email = data.email,
        isFrozen = data.isFrozen,
        social = social(data.social),
        birthday = data.birthday,
        hideAge = data.hideAge,
        privateMode = data.privateMode,
        hideDistance = data.hideDistance,
        favoriteSong = favoriteSong(data.favoriteSong),
        interestsKeys = data.interestsKeys ?: emptyList(),
        lookingForKeys = data.lookingForKeys?.toMutableList()
            ?.apply { remove("hookup") } ?: emptyList(),
        instagramPhotos = data.instagramPhotos?.map { instagramPhoto(it) } ?: emptyList(),
        favoriteArtists = data.favoriteArtists?.map { favoriteArtist(it) } ?: emptyList(),
        relationshipStatus = data.relationshipStatus,
        notificationSettings = notificationSettings(data.notificationSettings),
        signUpType = signUpType(data.signUpType),
        profileDetailKeys = profileDetailKeys(data.profileDetailKeys)
    )
}

fun profileDetailKeys(keys: FirebaseProfileDetailKeys?): ProfileDetailKeys {
    // Each key is passed through as nullable, so a null keys object gives a ProfileDetailKeys with
    // every field null.
    return ProfileDetailKeys(
        eyes = keys?.eyes,
        hair = keys?.hair,
        body = keys?.body,
        tattoo = keys?.tattoo,
        gender = keys?.gender,
        alcohol = keys?.alcohol,
        smoking = keys?.smoking,
        piercing = keys?.piercing,
        sexuality = keys?.sexuality,
        zodiacSign = keys?.zodiacSign,
        chineseZodiacSign = keys?.chineseZodiacSign
    )
}

/**
 * Every field keeps its name; the travel location is read from its stored map.
 */
fun searchPreference(firebase: FirebaseSearchPreferences): SearchPreferences {
    // travelLocation arrives untyped, so it goes through the Any? overload, which returns null
    // unless a usable coordinate map is stored.
    return SearchPreferences(
        minAge = firebase.minAge,
        maxAge = firebase.maxAge,
        distance = firebase.distance,
        lookingFor = firebase.lookingFor,
        personality = firebase.personality,
        sexuality = firebase.sexuality,
        relationshipStatus = firebase.relationshipStatus,
        travelLocation = travelLocation(firebase.travelLocation)
    )
}

fun signUpType(firebase: String): SignUpType {
    return SignUpType.get(firebase)
}

fun travelLocation(firebase: Any?): TravelLocation? {
    // Only a HashMap, including its subclasses, is read; any other value, null included, gives no
    // travel location.
    if (firebase is HashMap<*, *>) {
        val coordinates = firebase.mapNotNull { entry ->
            val key = entry.key
            val value = entry.value
            // Entries whose key is not a String or whose value is not a Double are dropped, so a
            // longitude held as an integer type is discarded and the location then comes out null.
            if (key is String && value is Double) key to value else null
        }.toMap()
        // coordinates is typed Map<String, Double>, so this call resolves to the map overload
        // below rather than recursing.
        return travelLocation(coordinates)
    }
    return null
}

fun verification(verification: FirebasePhotoVerification?): PhotoVerification {
    // A null verification passes null to both enum mappers, which then decide the fallback.
    return PhotoVerification(
        status = verificationStatus(verification?.verificationStatus),
        reason = verificationReason(verification?.verificationReason)
    )
}

fun travelLocation(firebase: Map<String, Double>): TravelLocation? {
    val latitude = firebase["latitude"]
    val longitude = firebase["longitude"]
    // Both keys are required: a map with only latitude 52.5 gives null, and any extra keys are
    // ignored.
    return when {
        latitude != null && longitude != null -> TravelLocation(latitude, longitude)
        else -> null
    }
}
