/*
 * Holds a user's linked social account fields as stored in the Firebase Realtime Database, each
 * under a snake_case key and null when that key is absent.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * spotifyId reads and writes the spotify_token key, and extra keys in the snapshot are ignored.
 */
@IgnoreExtraProperties
class FirebaseSocial(
    @get:PropertyName("facebook_id")
    @set:PropertyName("facebook_id")
    var facebookId: String? = null,
    @get:PropertyName("instagram_id")
    @set:PropertyName("instagram_id")
    var instagramId: String? = null,
    @get:PropertyName("instagram_name")
    @set:PropertyName("instagram_name")
    var instagramName: String? = null,
    @get:PropertyName("spotify_token")
    @set:PropertyName("spotify_token")
    var spotifyId: String? = null,
    @get:PropertyName("spotify_name")
    @set:PropertyName("spotify_name")
    var spotifyName: String? = null
)
