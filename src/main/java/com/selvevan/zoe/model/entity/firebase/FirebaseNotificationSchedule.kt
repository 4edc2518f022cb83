/*
 * Holds a notification schedule read from the database as a list of day values plus from and to
 * bounds.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Unknown keys in the stored node are skipped, and absent keys leave null.
 */
@IgnoreExtraProperties
class FirebaseNotificationSchedule(
    @get:PropertyName("days")
    @set:PropertyName("days")
    var days: List<Long>? = null,
    @get:PropertyName("from")
    @set:PropertyName("from")
    var from: Long? = null,
    @get:PropertyName("to")
    @set:PropertyName("to")
    var to: Long? = null
)
