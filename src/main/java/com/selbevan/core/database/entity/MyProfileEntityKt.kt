/*
 * Maps the cached own profile between three shapes. MyProfileDTO from the API becomes a
 * MyProfileEntity row through each section's toEntity, and toMyProfile turns that row into the
 * MyProfile domain model. Domain pieces, namely the favorite song and the power-message stats,
 * become small update holders keyed by the profile row id. On the read path, raw columns are
 * wrapped in value types and enum-like strings are parsed through their from functions. In lists,
 * entries that don't parse are dropped.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.MyProfileDTO
import com.selbevan.core.model.Age
import com.selbevan.core.model.Alcohol
import com.selbevan.core.model.Bio
import com.selbevan.core.model.Body
import com.selbevan.core.model.Eyes
import com.selbevan.core.model.Hair
import com.selbevan.core.model.Interest
import com.selbevan.core.model.Name
import com.selbevan.core.model.Piercing
import com.selbevan.core.model.Relationship
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.Tattoo
import com.selbevan.core.model.UserId
import com.selbevan.core.model.verificationReason
import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign
import com.selbevan.core.model.music.Song
import com.selbevan.core.model.profile.Birthday
import com.selbevan.core.model.profile.HiddenAge
import com.selbevan.core.model.profile.HiddenDistance
import com.selbevan.core.model.profile.Incognito
import com.selbevan.core.model.profile.InvisibleMode
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.profile.NotificationPreferences
import com.selbevan.core.model.profile.PowerMessageStats
import com.selbevan.core.model.profile.PrivateData
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.core.model.profile.TravelLocation
import com.selbevan.core.model.profile.Verification

/**
 * Rebuilds the domain profile from the row's embedded groups. Nullable columns become null through
 * ?.let, and non-null ones are always wrapped. Single enum-like values are passed straight to
 * their from function. The age column is narrowed with toInt before Age wraps it. In lists,
 * mapNotNull drops each entry whose from returns null, so a two-entry lookingFor column with one
 * unrecognized value yields a one-item list.
 */
fun MyProfileEntity.toMyProfile() = MyProfile(
    userId = UserId(id),
    email = personal.email,
    photos = photos.profile.map(ProfilePhotoEntity::toProfilePhoto),
    bio = personal.about?.let(::Bio),
    name = Name(personal.name),
    birthday = personal.birthday?.let(::Birthday),
    age = personal.age?.let { Age(it.toInt()) },
    relationship = personal.relationship?.let(::Relationship),
    sexuality = personal.sexuality.let(Sexuality::from),
    gender = personal.gender.let(Gender::from),
    lookingFor = personal.lookingFor.mapNotNull(LookingFor::from),
    interests = personal.interests.map(::Interest),
    eyes = personal.eyes?.let(::Eyes),
    hair = personal.hair?.let(::Hair),
    body = personal.body?.let(::Body),
    tattoo = personal.tattoo?.let(::Tattoo),
    piercing = personal.piercing?.let(::Piercing),
    alcohol = personal.alcohol?.let(::Alcohol),
    smoking = personal.smoking.let(Smoking::from),
    zodiac = personal.zodiac.let(ZodiacSign::from),

    photoVerification = verifications.photo,
    albumPhotos = photos.album.map(ProfilePhotoEntity::toProfilePhoto),
    favoriteSong = social.spotify.song?.toSong(),
    favoriteArtists = social.spotify.artists.map(ArtistEntity::toArtist),
    incognito = Incognito(
        invisibleMode = settings.privateMode.let(::InvisibleMode),
        hiddenAge = settings.hideAge.let(::HiddenAge),
        hiddenDistance = settings.hideDistance.let(::HiddenDistance),
    ),
    privateData = PrivateData(
        filled = settings.privateDataConsent,
        consentGiven = settings.privateDataConsent,
    ),
    searchPreferences = settings.searchPreferences.let { prefs: ProfileSearchPreferencesEntity ->
        SearchPreferences(
            minAge = prefs.minAge,
            maxAge = prefs.maxAge,
            distance = prefs.distance,
            smoking = prefs.smoking.mapNotNull(Smoking::from),
            lookingFor = prefs.lookingFor.mapNotNull(LookingFor::from),
            sexuality = prefs.sexuality.mapNotNull(Sexuality::from),
            gender = prefs.gender.mapNotNull(Gender::from),
            zodiacSign = prefs.zodiacSign.mapNotNull(ZodiacSign::from),
            // Only set when both coordinates are present
            travelLocation = prefs.travelLocation.let { coordinates ->
                val longitude = coordinates.longitude
                // The coordinates are copied into locals so the null checks below smart-cast them
                // to non-null for the constructor.
                val latitude = coordinates.latitude
                // TravelLocation takes latitude first even though longitude is read first, so
                // swapping the arguments would put the coordinates on the wrong axes.
                if (longitude != null && latitude != null) TravelLocation(latitude, longitude) else null
            },
            verifiedProfiles = prefs.verifiedProfiles,
        )
    },
    verification = Verification(
        profileVerification = verifications.photo.let(RequestState::get),
        korea = verifications.korea.let(RequestState::get),
        rejectionReason = verifications.rejectReason.let(::verificationReason),
    ),
    notificationPreferences = NotificationPreferences(
        messagePreview = settings.notifications.messagePreview,
        sound = settings.notifications.sound,
    ),
    powerMessageStats = powerMessageStats.toPowerMessageStats(),
    boostsStats = boosts.toBoostsStats(),
    location = location.toLocation(),
    instagram = social.instagram,
    snapchat = social.snapchat,
    kik = social.kik,
)

/**
 * Builds a favorite-song update for the given profile row, copying every song field. The song's id
 * goes to songId and its name to songName.
 */
fun Song.toUpdate(profileId: Long) = FavoriteSongUpdate(
    id = profileId,
    songId = id,
    uri = uri,
    songName = name,
    artist = artist,
    coverUrl = coverUrl,
    previewUrl = previewUrl,
)

/**
 * Maps remaining and timeout onto the power-message fields of an update for the given profile row.
 */
fun PowerMessageStats.toUpdate(profileId: Long) = PowerMessagesStatsUpdate(
    id = profileId,
    powerMessagesRemaining = remaining,
    powerMessagesTimeout = timeout,
)

/**
 * Builds the row from each DTO section's own toEntity conversion, keyed by the DTO id. The DTO's
 * powermessageStats and boostsStats sections fill the powerMessageStats and boosts groups.
 */
fun MyProfileDTO.toEntity(): MyProfileEntity {
    return MyProfileEntity(
        id = id,
        personal = personal.toEntity(),
        photos = photos.toEntity(),
        social = social.toEntity(),
        verifications = verifications.toEntity(),
        settings = settings.toEntity(),
        powerMessageStats = powermessageStats.toEntity(),
        boosts = boostsStats.toEntity(),
        location = location.toEntity(),
    )
}
