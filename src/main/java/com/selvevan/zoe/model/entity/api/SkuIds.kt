package com.selvevan.zoe.model.entity.api

/**
 * The store product ids of the subscription plans that the premium screens offer.
 */
data class SkuIds(
    val monthSku: String,
    val quarterSku: String,
    val yearSku: String,
    val specialOfferSku: String
) {
    fun toList(): List<String> = listOf(monthSku, quarterSku, yearSku)

    /**
     * The discounted offer next to the full-price special offer; null when there is no offer.
     */
    fun specialOfferList(offerSku: String?): List<String>? = offerSku?.let { listOf(it, specialOfferSku).distinct() }
}
