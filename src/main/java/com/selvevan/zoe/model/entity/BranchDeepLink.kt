package com.selvevan.zoe.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The parameters of a Branch deep link; every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class BranchDeepLink(
    @Json(name = "target_screen") val targetScreen: String?,
    @Json(name = "android_sku") val sku: String?,
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "+is_first_session") val firstSession: Boolean?,
    @Json(name = "+clicked_branch_link") val clickedBranchLink: Boolean?
)
