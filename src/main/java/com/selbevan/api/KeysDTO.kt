package com.selbevan.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys data transfer object
 *
 * @property keys Keys array (list of strings)
 */
@JsonClass(generateAdapter = true)
data class KeysDTO(
    @Json(name = "keys") val keys: List<String>
)
