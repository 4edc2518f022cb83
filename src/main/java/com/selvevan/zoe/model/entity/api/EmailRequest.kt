/*
 * Moshi JSON body holding a single "email" field.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailRequest(@Json(name = "email") val email: String)
