/*
 * Holds a user's basic Firebase Realtime Database record. Only displayName is remapped, to the
 * display_name key.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

data class FirebaseUser(
    var id: Long? = null,
    var admin: Boolean = false,
    var name: String? = null,
    @get:PropertyName("display_name")
    @set:PropertyName("display_name")
    var displayName: String? = null,
    var thumbnails: FirebasePhoto? = null
)
