/*
 * Pairs a user id with a ShowPowerMessageAction as a single result value.
 */
package com.selbevan.core.model.contract.powermessage

import com.selbevan.core.model.UserId

data class ShowPowerMessageResult(
    val userId: UserId,
    val action: ShowPowerMessageAction,
)
