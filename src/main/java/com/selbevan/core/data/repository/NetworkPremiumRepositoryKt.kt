/*
 * Converts a premium DTO into the domain PremiumInfo, parsing the expiration through toDate and
 * resolving the state through SubscriptionState's lookup operator.
 */
@file:JvmName("NetworkPremiumRepositoryKt")

package com.selbevan.core.data.repository

import com.selbevan.api.premium.PremiumDTO
import com.selbevan.core.model.subscription.PremiumInfo
import com.selbevan.core.model.subscription.SubscriptionState
import com.selvevan.core.extensions.toDate

internal fun PremiumDTO.toPremiumInfo() = PremiumInfo(
    active = this.isPremium,
    expirationDate = this.expirationDate.toDate(),
    state = SubscriptionState[this.state],
    pricingGroup = this.pricingGroup
)
