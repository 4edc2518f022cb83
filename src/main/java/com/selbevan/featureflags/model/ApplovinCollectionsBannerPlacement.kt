/*
 * Describes one collections banner placement read from JSON: a raw key string, a periodicity and
 * an offset. The typed key is resolved from the raw string at construction through
 * NativeAdsCollectionsConfig.PlacementKey.get.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class ApplovinCollectionsBannerPlacement(
    @Json(name = "key")
    internal val keyRaw: String,

    // Resolved from keyRaw and not serialized
    @Transient
    override val key: NativeAdsCollectionsConfig.PlacementKey = NativeAdsCollectionsConfig.PlacementKey.get(keyRaw),

    @Json(name = "periodicity")
    override val periodicity: Long,

    @Json(name = "offset")
    override val offset: Long
) : NativeAdsCollectionsConfig.Placement
