/*
 * Holds optional social account identifiers and display names as mutable properties, each null
 * until assigned.
 */
package unnamed

/**
 * Each getter and setter carries a96 with a snake_case key; note that spotifyId is paired with the
 * spotify_token key.
 */
class SocialAccounts(
    @get:a96("facebook_id")
    @set:a96("facebook_id")
    var facebookId: String? = null,
    @get:a96("instagram_id")
    @set:a96("instagram_id")
    var instagramId: String? = null,
    @get:a96("instagram_name")
    @set:a96("instagram_name")
    var instagramName: String? = null,
    @get:a96("spotify_token")
    @set:a96("spotify_token")
    var spotifyId: String? = null,
    @get:a96("spotify_name")
    @set:a96("spotify_name")
    var spotifyName: String? = null
)
