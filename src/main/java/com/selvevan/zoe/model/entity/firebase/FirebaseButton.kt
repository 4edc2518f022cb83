/*
 * Maps a database node's "label" and "link" children to nullable properties, and the defaults
 * provide the no-argument constructor Firebase needs.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

data class FirebaseButton(
    @get:PropertyName("label")
    @set:PropertyName("label")
    var label: String? = null,

    @get:PropertyName("link")
    @set:PropertyName("link")
    var link: String? = null,
)
