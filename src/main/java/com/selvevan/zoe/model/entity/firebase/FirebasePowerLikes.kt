/*
 * Holds a user's power-like counts as read from the database.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import java.util.Date

/**
 * Missing keys fall back to 0 and an empty string rather than null.
 */
@IgnoreExtraProperties
class FirebasePowerLikes(
    @get:PropertyName("paid_count")
    @set:PropertyName("paid_count")
    var paidCount: Int = 0,
    @get:PropertyName("free_redeemed")
    @set:PropertyName("free_redeemed")
    var freeRedeemed: String = ""
) {
    /**
     * The raw stored string goes straight to the caller's parser, so an absent value yields
     * whatever the formatter returns for an empty string.
     */
    fun freeRedeemedDate(formatter: (s: String) -> Date): Date = formatter.invoke(freeRedeemed)
}
