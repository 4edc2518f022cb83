/*
 * Pairs a product id with the in-app boost product it describes.
 */
package com.selbevan.core.billing.model

data class SelbeVanOtpProducts(
    val productId: String,
    val boostProduct: SelbeVanProduct.InApp,
)
