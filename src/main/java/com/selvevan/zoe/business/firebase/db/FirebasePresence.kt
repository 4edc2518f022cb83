/*
 * Holds a user's optional online flag and last-seen time, both defaulting to null.
 */
package com.selvevan.zoe.business.firebase.db

import com.selvevan.zoe.model.entity.firebase.FirebaseEntity
import java.util.Date

data class FirebasePresence(val online: Boolean? = null,
                            val lastSeen: Date? = null
) : FirebaseEntity()
