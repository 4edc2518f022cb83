/*
 * Moshi model of a rectangle given by its top-left corner plus a width and height, all integers
 * under snake_case keys.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CropEntity(
    @Json(name = "top_left_x")
    val topLeftX: Int,

    @Json(name = "top_left_y")
    val topLeftY: Int,

    @Json(name = "width")
    val width: Int,

    @Json(name = "height")
    val height: Int
)
