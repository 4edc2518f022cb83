/*
 * Holds a premium subscription snapshot; every field but active may be null.
 */
package com.selbevan.core.model.subscription

import java.util.Date

data class PremiumInfo(
    val active: Boolean,
    val expirationDate: Date?,
    val state: SubscriptionState?,
    val pricingGroup: Int?
)
