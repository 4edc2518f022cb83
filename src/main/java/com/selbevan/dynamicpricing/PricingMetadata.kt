/*
 * Collects the user, device, locale and location data sent to the pricing service, and maps it to
 * the Assetario request DTO.
 */
package com.selbevan.dynamicpricing

import com.selbevan.thirdparty.assetario.api.AssetarioMetadataDTO

data class PricingMetadata(
    val userId: Long,
    val deviceManufacturer: String,
    val deviceModel: String,
    val osVersion: String?,
    val deviceFamily: String?,
    val locale: String?,
    val appVersion: Int,
    val country: String,
    val state: String?,
)

/**
 * Numbers are sent as strings, so userId 42 becomes "42". Platform and predictionType are fixed
 * values, attributionNetwork is always null, and nullable fields pass through unchanged.
 */
val PricingMetadata.dto
    get() = AssetarioMetadataDTO(
        userId = userId.toString(),
        predictionType = "pricing_tier",
        deviceManufacturer = deviceManufacturer,
        deviceModel = deviceModel,
        platform = "Android",
        osVersion = osVersion,
        deviceFamily = deviceFamily,
        locale = locale,
        attributionNetwork = null,
        appVersion = appVersion.toString(),
        country = country,
        state = state,
    )
