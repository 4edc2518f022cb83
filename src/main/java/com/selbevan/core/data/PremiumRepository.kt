/*
 * Checks premium status through one suspending call returning premium info.
 */
package com.selbevan.core.data

import com.selbevan.core.model.subscription.PremiumInfo

interface PremiumRepository {
    suspend fun checkPremium(): PremiumInfo
}
