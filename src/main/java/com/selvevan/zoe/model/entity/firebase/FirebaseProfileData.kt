/*
 * Carries the fields of a user's profile node: identity and contact values, visibility toggles,
 * interest and looking-for key lists, linked photo and artist lists, notification settings and
 * detail keys. Firebase builds it through the no-argument constructor that the all-default
 * parameters produce. It then calls the annotated setter for each key present in the snapshot.
 * Keys that are missing keep their declared defaults: null for the optional fields, false for the
 * flags, -1 for age, and the given values for name, birthday and signUpType.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * IgnoreExtraProperties lets a snapshot carry keys that match no property without breaking the
 * mapping. The explicit freeze key matters for isFrozen: Kotlin compiles that Boolean into
 * isFrozen() and setFrozen(), which Firebase would otherwise map to frozen, so the stored freeze
 * value would not bind.
 */
@IgnoreExtraProperties
class FirebaseProfileData(

    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long? = null,

    @get:PropertyName("age")
    @set:PropertyName("age")
    var age: Long = -1,

    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String = "",

    @get:PropertyName("about")
    @set:PropertyName("about")
    var about: String? = null,

    @get:PropertyName("email")
    @set:PropertyName("email")
    var email: String? = null,

    @get:PropertyName("freeze")
    @set:PropertyName("freeze")
    var isFrozen: Boolean = false,

    @get:PropertyName("social")
    @set:PropertyName("social")
    var social: FirebaseSocial? = null,

    @get:PropertyName("birthday")
    @set:PropertyName("birthday")
    var birthday: String = "",

    @get:PropertyName("hide_age")
    @set:PropertyName("hide_age")
    var hideAge: Boolean = false,

    @get:PropertyName("private_mode")
    @set:PropertyName("private_mode")
    var privateMode: Boolean = false,

    @get:PropertyName("hide_distance")
    @set:PropertyName("hide_distance")
    var hideDistance: Boolean = false,

    @get:PropertyName("favorite_song")
    @set:PropertyName("favorite_song")
    var favoriteSong: FirebaseFavoriteSong? = null,

    @get:PropertyName("interests_keys")
    @set:PropertyName("interests_keys")
    var interestsKeys: List<String>? = null,

    @get:PropertyName("looking_for_keys")
    @set:PropertyName("looking_for_keys")
    var lookingForKeys: List<String>? = null,

    @get:PropertyName("instagram_photos")
    @set:PropertyName("instagram_photos")
    var instagramPhotos: List<FirebaseInstagramPhoto>? = null,

    @get:PropertyName("favorite_artists")
    @set:PropertyName("favorite_artists")
    var favoriteArtists: List<FirebaseFavoriteArtist>? = null,

    @get:PropertyName("relationship_status")
    @set:PropertyName("relationship_status")
    var relationshipStatus: String? = null,

    @get:PropertyName("notification_settings")
    @set:PropertyName("notification_settings")
    var notificationSettings: FirebaseNotificationSettings? = null,

    @get:PropertyName("sign_up_type")
    @set:PropertyName("sign_up_type")
    var signUpType: String  = "",

    @get:PropertyName("profile_details")
    @set:PropertyName("profile_details")
    var profileDetailKeys: FirebaseProfileDetailKeys ?= null

)
