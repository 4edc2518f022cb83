/*
 * Declares the Retrofit suspend endpoints for reading premium status and for posting store and
 * boost purchases, with each body and reply converted through these DTO types.
 */
package com.selbevan.api.premium

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface PremiumApi {
    @GET("premium")
    suspend fun getPremium(): PremiumDTO

    @POST("purchases/android")
    suspend fun postPurchase(@Body body: PurchaseRequestDTO): PurchaseResponseDTO

    @POST("purchases/boosts/android")
    suspend fun postBoostPurchase(@Body body: BoostPurchaseRequestDTO): BoostPurchaseResponseDTO
}
