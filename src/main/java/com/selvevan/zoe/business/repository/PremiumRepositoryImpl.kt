/*
 * Forwards premium status reads and purchase submissions straight to PremiumApi without any
 * caching or change.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.PremiumApi
import com.selvevan.zoe.model.entity.api.PremiumPurchaseRequest
import com.selvevan.zoe.model.entity.api.PremiumPurchaseResponse
import com.selvevan.zoe.model.entity.api.PremiumResponse

class PremiumRepositoryImpl(private val premiumApi: PremiumApi) : PremiumRepository {

    override suspend fun getPremium(): PremiumResponse {
        return premiumApi.getPremium()
    }

    override suspend fun sendPurchase(premiumPurchaseRequest: PremiumPurchaseRequest): PremiumPurchaseResponse {
        // The purchase request is sent as given, and the API response is returned directly.
        return premiumApi.postPurchase(premiumPurchaseRequest)
    }

}
