/*
 * Serves power messages by calling the remote API for the sent, received and list lookups and
 * converting each DTO through the mapper. Cached reads and writes go straight to the local data
 * source. None of the network reads here writes to that store; in this class it changes only
 * through savePowerMessages.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.powermessages.PowerMessagesApi
import com.selbevan.api.powermessages.PowerMessageRewardDTO
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.datasource.PowerMessagesLocalDataSource
import com.selbevan.core.data.mapper.PowerMessageMapper
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage

internal class NetworkPowerMessagesRepository(
    private val powerMessagesApi: PowerMessagesApi,
    private val powerMessagesLocalDataSource: PowerMessagesLocalDataSource,
    private val powerMessageMapper: PowerMessageMapper,
) : PowerMessagesRepository {

    override suspend fun getSentPowerMessage(userId: UserId): PowerMessage =
        powerMessageMapper.map(powerMessagesApi.getSentPowerMessage(userId.value))

    override suspend fun getReceivedPowerMessage(userId: UserId): PowerMessage =
        powerMessageMapper.map(powerMessagesApi.getReceivedPowerMessage(userId.value))

    override suspend fun getReceivedPowerMessages(): List<PowerMessage> =
        powerMessagesApi.getReceivedPowerMessages().powerMessages.distinctBy { it.profile.id }.map(powerMessageMapper::map)

    override fun loadPowerMessage(userId: UserId): PowerMessage? =
        powerMessagesLocalDataSource.loadPowerMessage(userId)

    override fun savePowerMessages(powerMessages: List<PowerMessage>) =
        powerMessagesLocalDataSource.savePowerMessages(powerMessages)

    /**
     * The count is wrapped in a reward DTO and posted, and the result of postReward is returned
     * unchanged.
     */
    override suspend fun acknowledgeReward(count: Int) =
        powerMessagesApi.postReward(PowerMessageRewardDTO(count))
}
