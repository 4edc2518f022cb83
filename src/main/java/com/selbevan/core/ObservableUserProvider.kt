/*
 * Extends UserProvider with Flow streams of boost-offer, age-verification and debug flag state.
 */
package com.selbevan.core

import com.selvevan.core.UserProvider
import kotlinx.coroutines.flow.Flow

interface ObservableUserProvider : UserProvider {
    val boostOfferDialogPendingFlow: Flow<Boolean>
    val ageVerifiedFlow: Flow<Boolean>
    val debugJalvibexEnabledFlow: Flow<Boolean>
}
