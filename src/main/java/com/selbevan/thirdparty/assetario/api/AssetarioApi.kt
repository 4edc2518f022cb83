/*
 * Declares a suspending Retrofit POST whose relative path is the token itself, sending metadata
 * and returning a nullable prediction wrapper.
 */
package com.selbevan.thirdparty.assetario.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AssetarioApi {
    @POST("{token}")
    suspend fun postMetadata(
        @Path("token") token: String,
        @Body metadata: AssetarioMetadataDTO
    ): PredictionWrapperDTO?
}
