/*
 * Extends PremiumProvider with streams of premium, discount, pricing, boost and user-type state,
 * with premium and discount status offered both as Flow and as LiveData.
 */
package com.selbevan.core

import androidx.lifecycle.LiveData
import com.selbevan.core.model.UserType
import com.selvevan.core.PremiumProvider
import kotlinx.coroutines.flow.Flow

interface ObservablePremiumProvider : PremiumProvider {
    val isActiveFlow: Flow<Boolean>
    val isActiveObservable: LiveData<Boolean>

    val isDiscountActiveFlow: Flow<Boolean>
    val isDiscountActiveObservable: LiveData<Boolean>

    val dynamicPricingCheckedFlow: Flow<Boolean>
    val pricingMetadataSentFlow: Flow<Boolean>
    val boostActiveFlow: Flow<Boolean>
    val userTypeObservable: Flow<UserType>
}
