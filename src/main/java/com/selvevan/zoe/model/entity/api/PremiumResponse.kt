/*
 * Maps the server's premium-status JSON onto Kotlin properties through a Moshi-generated adapter,
 * translating each snake_case key to its property.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only isPremium is required; expiration and every per-period subscription string may be absent or
 * null, and the two weekly keys map to separate properties.
 */
@JsonClass(generateAdapter = true)
data class PremiumResponse(
    @Json(name = "premium")
    val isPremium: Boolean,
    @Json(name = "expiration")
    val expirationDate: String?,
    @Json(name = "subscription_android_monthly")
    val subscriptionMonthly: String?,
    @Json(name = "subscription_android_yearly")
    val subscriptionYearly: String?,
    @Json(name = "subscription_android_quarterly")
    val subscriptionQuarterly: String?,
    @Json(name = "subscription_android_weekly")
    val subscriptionWeeklyOld: String?,
    @Json(name = "subscription_android_weekly2")
    val subscriptionWeekly: String?
)
