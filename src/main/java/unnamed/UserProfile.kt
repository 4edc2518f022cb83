/*
 * A mutable user profile record whose properties carry a96 on both getter and setter, each with a
 * snake_case key. Every parameter has a default, so an instance can be created empty and then
 * filled field by field.
 */
package unnamed

/**
 * Most keys follow the property name in snake_case, but isFrozen uses freeze and profileDetailKeys
 * uses profile_details. id, social, favoriteSong, the key and photo lists and the settings objects
 * are nullable and default to null. age, name, birthday and signUpType are non-null and fall back
 * to their stated defaults.
 */
class UserProfile(
    @get:a96("id")
    @set:a96("id")
    var id: Long? = null,
    @get:a96("age")
    @set:a96("age")
    var age: Long = -1,
    @get:a96("name")
    @set:a96("name")
    var name: String = "",
    @get:a96("about")
    @set:a96("about")
    var about: String? = null,
    @get:a96("email")
    @set:a96("email")
    var email: String? = null,
    @get:a96("freeze")
    @set:a96("freeze")
    var isFrozen: Boolean = false,
    @get:a96("social")
    @set:a96("social")
    var social: SocialAccounts? = null,
    @get:a96("birthday")
    @set:a96("birthday")
    var birthday: String = "",
    @get:a96("hide_age")
    @set:a96("hide_age")
    var hideAge: Boolean = false,
    @get:a96("private_mode")
    @set:a96("private_mode")
    var privateMode: Boolean = false,
    @get:a96("hide_distance")
    @set:a96("hide_distance")
    var hideDistance: Boolean = false,
    @get:a96("favorite_song")
    @set:a96("favorite_song")
    var favoriteSong: FavoriteSong? = null,
    @get:a96("interests_keys")
    @set:a96("interests_keys")
    var interestsKeys: List<String>? = null,
    @get:a96("looking_for_keys")
    @set:a96("looking_for_keys")
    var lookingForKeys: List<String>? = null,
    @get:a96("instagram_photos")
    @set:a96("instagram_photos")
    var instagramPhotos: List<FirebaseInstagramPhoto>? = null,
    @get:a96("favorite_artists")
    @set:a96("favorite_artists")
    var favoriteArtists: List<FirebaseFavoriteArtist>? = null,
    @get:a96("relationship_status")
    @set:a96("relationship_status")
    var relationshipStatus: String? = null,
    @get:a96("notification_settings")
    @set:a96("notification_settings")
    var notificationSettings: NotificationSettings? = null,
    @get:a96("sign_up_type")
    @set:a96("sign_up_type")
    var signUpType: String = "",
    @get:a96("profile_details")
    @set:a96("profile_details")
    var profileDetailKeys: FirebaseProfileDetailKeys? = null
)
