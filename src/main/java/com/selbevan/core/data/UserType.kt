/*
 * Maps PremiumProvider flags to a UserType tier, checked strictly in order.
 */
package com.selbevan.core.data

import com.selbevan.core.model.UserType
import com.selvevan.core.PremiumProvider

val PremiumProvider.userType: UserType
    get() = when {
        isActive && hasSubscription -> UserType.PremiumUser
        // Active but without a subscription.
        isActive -> UserType.FreePremiumUser
        else -> UserType.FreeUser
    }
