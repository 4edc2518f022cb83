/*
 * Moshi request body with one nullable string sent under the key key.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyRequest(
    @Json(name = "key")
    val key: String?
)
