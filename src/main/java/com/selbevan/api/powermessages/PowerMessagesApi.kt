/*
 * Retrofit endpoints for power messages: posting a reward count as a JSON body, listing received
 * messages, and fetching one received or sent message for a profile id.
 */
package com.selbevan.api.powermessages

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PowerMessagesApi {

    @POST("powermessages/reward")
    suspend fun postReward(@Body reward: PowerMessageRewardDTO)

    @GET("v2/powermessages/received")
    suspend fun getReceivedPowerMessages(): PowerMessagesDTO

    @GET("v2/powermessages/{profile_id}/received")
    suspend fun getReceivedPowerMessage(@Path("profile_id") profileId: Long): PowerMessageDTO

    @GET("v2/powermessages/{profile_id}/sent")
    suspend fun getSentPowerMessage(@Path("profile_id") profileId: Long): PowerMessageDTO
}
