/*
 * Moshi request body that holds a single boolean sent under the key freeze.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreezeRequest(
    @Json(name = "freeze")
    val freeze: Boolean
)
