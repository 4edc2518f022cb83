/*
 * Moshi model for deep-link data that maps snake_case keys to nullable fields, so any absent key
 * parses as null.
 */
package com.selvevan.zoe.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseDeepLink(

    @Json(name = "target_screen")
    val targetScreen: String?,

    @Json(name = "android_sku")
    val sku: String?,

    @Json(name = "android_trial_tag")
    val trialTag: String?,

    @Json(name = "user_id")
    val userId: Long?
)
