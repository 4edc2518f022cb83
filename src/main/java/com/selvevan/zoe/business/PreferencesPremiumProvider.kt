/*
 * Keeps premium, discount, boost and pricing state in shared preferences through delegated
 * properties, and exposes some of those values as LiveData and Flow streams. Each stream is a
 * LiveData bound to a preference key and turned into a Flow. The user type is derived from the
 * stored active flag combined with the subscription state, which is read from BillingPreferences
 * along with the discount percentage rather than from these preferences.
 */
package com.selvevan.zoe.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.billing.data.BillingPreferences
import com.selbevan.core.model.UserType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean
import strv.ktools.boolean_
import strv.ktools.booleanLiveData
import strv.ktools.int
import strv.ktools.long
import strv.ktools.string
import strv.ktools.stringSet

class PreferencesPremiumProvider(
    private val billingPreferences: BillingPreferences,
    preferencesProvider: SharedPreferencesProvider
) : ObservablePremiumProvider {

    override var isActive by preferencesProvider.boolean(key = "premium")
    override var expiration by preferencesProvider.long(key = "prefs_key_premium_expiration")
    override var pricingGroup by preferencesProvider.int(-1)

    override var abTestGroup by preferencesProvider.string()

    override var pricingMetadataSent by preferencesProvider.boolean(true)
    override var dynamicPricingChecked by preferencesProvider.boolean(false)
    private var purchasedProducts by preferencesProvider.stringSet(key = "pref_purchased_sku_list")
    // Stored as a set that is never null; assigning null stores an empty set.
    override var purchasedProductList: Set<String>? get() = purchasedProducts; set(value) { purchasedProducts = value ?: emptySet() }

    override var showInvisibleDialog by preferencesProvider.boolean(true)

    /**
     * Bound to the same "premium" key as isActive and defaulting to false, so it observes that
     * stored flag.
     */
    override val isActiveObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(false, "premium")

    override var discountActive by preferencesProvider.boolean()
    override val isDiscountActiveObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(false, "discountActive")
    override var discountExpiration by preferencesProvider.long()

    /**
     * Uses the "boostActive" key, the same key that boostActiveObservable below watches.
     */
    override var boostActive by preferencesProvider.boolean_(false, "boostActive")
    override var boostTimeout by preferencesProvider.string()

    private val boostActiveObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(false, "boostActive")

    private val pricingMetadataSentObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(true, "pricingMetadataSent")
    private val dynamicPricingCheckedObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(false, "dynamicPricingChecked")

    /**
     * Each access builds a new Flow from the LiveData, so callers should hold on to one instance
     * rather than reading the getter repeatedly.
     */
    override val isActiveFlow: Flow<Boolean>
        get() = isActiveObservable.asFlow()

    override val isDiscountActiveFlow: Flow<Boolean>
        get() = isDiscountActiveObservable.asFlow()

    override val boostActiveFlow: Flow<Boolean>
        get() = boostActiveObservable.asFlow()

    override val pricingMetadataSentFlow: Flow<Boolean>
        get() = pricingMetadataSentObservable.asFlow()

    override val dynamicPricingCheckedFlow: Flow<Boolean>
        get() = dynamicPricingCheckedObservable.asFlow()

    override val userTypeObservable: Flow<UserType>
        get() {
            // hasSubscription is only read when isActive emits, so a change in subscription alone
            // emits nothing. For example, active true with a subscription gives PremiumUser;
            // active true without one checks the stored isActive again and gives FreePremiumUser;
            // false gives FreeUser.
            return isActiveFlow.map { active ->
                if (active && hasSubscription) UserType.PremiumUser
                else if (isActive) UserType.FreePremiumUser
                else UserType.FreeUser
            }
        }

    /**
     * Read from billing preferences on every access, with no value cached here.
     */
    override val discountPercentage: Int get() = billingPreferences.discount

    override val hasSubscription: Boolean get() = billingPreferences.hasSubscription

    /**
     * Clears the discount flag first and then stores -1 as the discount expiration.
     */
    override fun onDiscountExpired() {
        discountActive = false
        discountExpiration = -1L
    }
}
