/*
 * Holds one user's device, app and location details as an immutable value that Moshi maps to and
 * from JSON.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names differ from JSON keys where the annotations say so, such as deviceManufacturer
 * read from deviceMake. The six String? fields may be null, and the other six must be present.
 */
@JsonClass(generateAdapter = true)
data class AssetarioMetadataDTO(
    @param:Json(name = "userId") val userId: String,
    @param:Json(name = "predictionType") val predictionType: String,
    @param:Json(name = "deviceMake") val deviceManufacturer: String,
    @param:Json(name = "deviceModel") val deviceModel: String,
    @param:Json(name = "devicePlatformName") val platform: String?,
    @param:Json(name = "devicePlatformVersion") val osVersion: String?,
    @param:Json(name = "deviceFamily") val deviceFamily: String?,
    @param:Json(name = "deviceLanguage") val locale: String?,
    @param:Json(name = "attributionNetwork") val attributionNetwork: String?,
    @param:Json(name = "appVersion") val appVersion: String,
    @param:Json(name = "country") val country: String,
    @param:Json(name = "state") val state: String?,
)
