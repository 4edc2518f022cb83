/*
 * Fetches premium status from the API and mirrors it into the shared PremiumProvider, so code that
 * reads the provider sees the latest state once checkPremium returns.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.premium.PremiumApi
import com.selbevan.core.data.PremiumRepository
import com.selbevan.core.model.subscription.PremiumInfo
import com.selvevan.core.PremiumProvider
import java.util.Date

internal class NetworkPremiumRepository(
    private val premiumApi: PremiumApi,
    private val premiumProvider: PremiumProvider
) : PremiumRepository {

    override suspend fun checkPremium(): PremiumInfo {
        val info = premiumApi.getPremium().toPremiumInfo()
        premiumProvider.isActive = info.active
        // A null expiration or pricing group leaves the provider's previous value in place rather
        // than clearing it.
        info.expirationDate?.let { premiumProvider.expiration = it.time }
        info.pricingGroup?.let { premiumProvider.pricingGroup = it }
        // This block runs only while dynamicPricingChecked is still false, so pricingMetadataSent
        // is reset only when that response has no pricing group.
        if (!premiumProvider.dynamicPricingChecked) {
            premiumProvider.dynamicPricingChecked = true
            if (info.pricingGroup == null) {
                premiumProvider.pricingMetadataSent = false
            }
        }
        // The discount flag is only ever cleared here once the current time passes the stored
        // expiration in milliseconds; it is never set to true.
        if (Date() > Date(premiumProvider.discountExpiration)) {
            premiumProvider.discountActive = false
        }
        return info
    }
}
