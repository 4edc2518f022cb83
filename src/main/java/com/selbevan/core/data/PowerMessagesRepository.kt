/*
 * Declares power message storage: a blocking load and save keyed by user, suspending queries for
 * received and sent messages, and reward acknowledgement by count.
 */
package com.selbevan.core.data

import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage

interface PowerMessagesRepository {

    fun loadPowerMessage(userId: UserId): PowerMessage?

    fun savePowerMessages(powerMessages: List<PowerMessage>)

    suspend fun getReceivedPowerMessages(): List<PowerMessage>

    suspend fun getReceivedPowerMessage(userId: UserId): PowerMessage?

    suspend fun getSentPowerMessage(userId: UserId): PowerMessage?

    suspend fun acknowledgeReward(count: Int)
}
