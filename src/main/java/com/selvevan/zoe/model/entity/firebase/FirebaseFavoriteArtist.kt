/*
 * Maps a favorite artist record in the Firebase Realtime Database to a Kotlin object. Each
 * property is read and written under the snake_case key named in its annotations, so coverUrl is
 * stored at "cover_url".
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Every parameter defaults to null, which gives Firebase's mapper its no-argument constructor, and
 * unknown stored keys are ignored.
 */
@IgnoreExtraProperties
class FirebaseFavoriteArtist(

    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @get:PropertyName("uri")
    @set:PropertyName("uri")
    var uri: String? = null,

    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,

    @get:PropertyName("cover_url")
    @set:PropertyName("cover_url")
    var coverUrl: String? = null,

    @get:PropertyName("preview_url")
    @set:PropertyName("preview_url")
    var previewUrl: String? = null,

    @get:PropertyName("genre")
    @set:PropertyName("genre")
    var genre: String? = null

)
