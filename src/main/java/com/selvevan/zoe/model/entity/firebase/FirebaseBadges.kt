/*
 * Holds a badge likes count from a Firebase node stored under likes_count; extra fields are
 * ignored.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
class FirebaseBadges(
    @get:PropertyName("likes_count")
    @set:PropertyName("likes_count")
    var likesCount: Int? = null
) : FirebaseEntity()
