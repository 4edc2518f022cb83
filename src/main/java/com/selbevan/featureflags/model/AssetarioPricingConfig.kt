/*
 * Holds the dynamic pricing switch and one store product id per pricing group, read from JSON
 * through the Moshi-generated adapter, with each field falling back to its default when its key is
 * absent; dynamicProductId maps a group number to its id.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetarioPricingConfig(
    @Json(name = "enabled")
    override val enabled: Boolean = false,
    @Json(name = "product_id_25")
    override val productId25: String = "co.telsaren.premium.dynamic.25",
    @Json(name = "product_id_50")
    override val productId50: String = "co.telsaren.premium.dynamic.50",
    @Json(name = "product_id_75")
    override val productId75: String = "co.telsaren.premium.dynamic.75",
    @Json(name = "product_id_100")
    override val productId100: String = "co.telsaren.premium.dynamic.100",
    @Json(name = "product_id_125")
    override val productId125: String = "co.telsaren.premium.dynamic.125",
    @Json(name = "product_id_150")
    override val productId150: String = "co.telsaren.premium.dynamic.150",
    @Json(name = "product_id_175")
    override val productId175: String = "co.telsaren.premium.dynamic.175",
    @Json(name = "product_id_200")
    override val productId200: String = "co.telsaren.premium.dynamic.200",
) : DynamicPricingConfig {
    override fun dynamicProductId(pricingGroup: Int): String? {
        // Only the eight exact multiples of 25 from 25 to 200 match; any other value, such as 60
        // or 0, gives null rather than the nearest group.
        return when(pricingGroup) {
            25 -> productId25
            50 -> productId50
            75 -> productId75
            100 -> productId100
            125 -> productId125
            150 -> productId150
            175 -> productId175
            200 -> productId200
            else -> null
        }
    }
}
