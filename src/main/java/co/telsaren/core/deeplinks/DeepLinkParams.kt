/*
 * Holds the three deep-link fields, read from JSON under the listed snake_case keys; each may be
 * null.
 */
package co.telsaren.core.deeplinks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinkParams(
    @param:Json(name = "target_screen") val targetScreen: String?,
    @param:Json(name = "android_sku") val sku: String?,
    @param:Json(name = "user_id") val userId: Long?,
)
