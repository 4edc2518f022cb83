/*
 * Builds the special offer to show from remote config by parsing a JSON list of offers and tagging
 * each with a pricing type. With no forced pricing type, the configured pricing type is used and
 * the offer whose type equals the configured offer type is chosen. With a forced pricing type, the
 * DEFAULT-type offer is chosen instead. When nothing matches, an empty SpecialOffer() is returned.
 */
package com.selvevan.zoe.business.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOfferResponse
import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.SpecialOfferType

class SpecialOfferRepositoryImpl(
    private val remoteConfig: RemoteConfig,
    private val moshi: Moshi
) : SpecialOfferRepository {

    override fun getSpecialOffer(forceSpecialOfferPricingType: SpecialOfferPricingType?): SpecialOffer {
        // The elvis operator returns early only when the argument is null, so the DEFAULT lookup
        // below runs only for a forced pricing type.
        val type = forceSpecialOfferPricingType
                ?: return specialOffers(remoteConfig.specialOfferPricingType).firstOrNull {
                    remoteConfig.specialOfferType == it.type
                } ?: SpecialOffer()

        return specialOffers(type).firstOrNull {
            it.type == SpecialOfferType.DEFAULT
        } ?: SpecialOffer()
    }

    /**
     * The pricing type only labels each result; the same JSON is parsed whatever type is passed.
     */
    private fun specialOffers(specialOfferPricingType: SpecialOfferPricingType): List<SpecialOffer> {
        val specialOfferJson = remoteConfig.specialOfferJson

        // Moshi needs this List<SpecialOfferResponse> type token because a generic list cannot be
        // adapted from a plain class.
        val type = Types.newParameterizedType(List::class.java, SpecialOfferResponse::class.java)
        // The remote JSON is parsed again on every call; an absent value (read as "") or a null
        // parse result yields an empty list.
        val specialOfferResponses = specialOfferJson.takeIf { it.isNotBlank() }?.let { moshi.adapter<List<SpecialOfferResponse>>(type).fromJson(it) }
        return specialOfferResponses?.map { specialOfferResponse ->
                SpecialOffer(
                        type = specialOfferResponse.type,
                        pricingType = specialOfferPricingType,
                        // The remote JSON carries one android_sku per offer, whatever the pricing type.
                        sku = specialOfferResponse.sku,
                        startAfter = specialOfferResponse.startAfter,
                        duration = specialOfferResponse.duration
                )
            } ?: emptyList()
    }
}
