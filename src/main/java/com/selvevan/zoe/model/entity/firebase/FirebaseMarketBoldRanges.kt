/*
 * Holds one index range read from the start_index and end_index keys; either bound may be null.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

data class FirebaseMarketBoldRanges(
        @get:PropertyName("start_index") @set:PropertyName("start_index") var start: Long? = null,
        @get:PropertyName("end_index") @set:PropertyName("end_index") var end: Long? = null
)
