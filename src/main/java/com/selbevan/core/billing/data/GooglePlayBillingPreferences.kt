/*
 * Persists billing settings in a Preferences DataStore: subscription and boost product IDs, a
 * discount amount and offer tag, an introductory-price flag, a subscription flag, a boost duration
 * and a set of legacy subscription IDs. Each setting is read through a Flow, a blocking getter or
 * both, all keyed by the same companion-object keys, so a value saved by a suspend save method
 * shows up in every reader of that key. Unset keys fall back to BillingProperties defaults or
 * fixed literals passed as defaultValue.
 */
package com.selbevan.core.billing.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.selbevan.core.billing.BillingProperties
import com.selbevan.preferences.extensions.getBlocking
import com.selbevan.preferences.extensions.getFlow
import com.selbevan.preferences.extensions.update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

class GooglePlayBillingPreferences(
    private val dataStore: DataStore<Preferences>,
    private val billingProperties: BillingProperties,
) : BillingPreferences {

    /**
     * The same key and default are read by premiumSubProductId, so the Flow and the getter agree
     * on the unset value.
     */
    override val premiumSubProductIdFlow = dataStore
        .getFlow(
            key = premiumSubProductIdKey,
            defaultValue = billingProperties.defaultPremiumSubProduct
        )

    override val eliteSubProductIdFlow = dataStore
        .getFlow(
            key = eliteSubProductIdKey,
            defaultValue = billingProperties.defaultEliteSubProduct
        )


    override val premiumSubSpecialOfferIdFlow = dataStore
        .getFlow(
            key = premiumSubLegacySpecialOfferIdKey,
            defaultValue = billingProperties.defaultLegacyDiscountSubProduct
        )

    /**
     * -1 is the unset value, kept apart from any discount actually saved, including 0; the
     * discount getter uses the same default.
     */
    override val discountFlow = dataStore
        .getFlow(
            key = discountAmountKey,
            defaultValue = -1
        )

    private val introductoryPriceEnabledFlow = dataStore
        .getFlow(
            key = introductoryPriceEnabledKey,
            defaultValue = false
        )

    /**
     * With no boost ID saved this yields "", which oneTimeProducts then wraps as [""].
     */
    override val otpBoostProductIdFlow = dataStore
        .getFlow(
            key = otpBoostProductIdKey,
            defaultValue = ""
        )


    override val discount
        get() = dataStore.getBlocking(
            key = discountAmountKey,
            defaultValue = -1
        )

    override val otpBoostProductId get() = dataStore.getBlocking(otpBoostProductIdKey, "")

    override val eliteSubProductId
        get() = dataStore.getBlocking(
            key = eliteSubProductIdKey,
            defaultValue = billingProperties.defaultEliteSubProduct
        )

    override val hasSubscription: Boolean
        get() = dataStore.getBlocking(hasSubscriptionKey, false)

    override val boostDuration: String
        get() = dataStore.getBlocking(boostDurationKey, "")

    /**
     * The IDs are stored as a string set, so duplicates are gone and the list follows the set's
     * iteration order, not the order passed to saveLegacySubscriptionProductIds.
     */
    override val legacySubscriptionProductIds
        get() = dataStore
            .getBlocking(legacySubsProductIdsKey, emptySet())
            .toList()

    override val oneTimeProducts: List<String>
        get() = runBlocking {
            // combine emits only after both sources have emitted; flowOf(Unit) emits once, so
            // first() returns a one-element list with the current boost ID, e.g. ["boost_x"] when
            // saved or [""] when unset. runBlocking holds the calling thread until that value
            // arrives.
            combine(
                otpBoostProductIdFlow,
                flowOf(Unit)
            ) { productId: String, _: Unit -> listOf(productId) }
                .first()
        }

    override val premiumSubProductId
        get() = dataStore.getBlocking(
            key = premiumSubProductIdKey,
            defaultValue = billingProperties.defaultPremiumSubProduct
        )

    override val premiumSubSpecialOfferId
        get() = dataStore.getBlocking(
            key = premiumSubLegacySpecialOfferIdKey,
            defaultValue = billingProperties.defaultLegacyDiscountSubProduct
        )

    override val discountOfferTag: String
        get() = dataStore.getBlocking(
            key = discountOfferTagKey,
            defaultValue = billingProperties.defaultOfferTag
        )

    /**
     * Only a Flow is exposed for this flag; there is no blocking getter for it.
     */
    override val introductoryPriceEnabled: Flow<Boolean> = introductoryPriceEnabledFlow

    override val subscriptionProducts: List<String>
        get() = runBlocking {
            // Gives a two-element list, premium ID first and special-offer ID second, each falling
            // back to its BillingProperties default; first() returns as soon as both flows have
            // emitted once. runBlocking holds the calling thread until then.
            combine(
                premiumSubProductIdFlow,
                premiumSubSpecialOfferIdFlow
            ) { productId: String, productId1: String -> listOf(productId, productId1) }
                .first()
        }

    /**
     * The setter for the hasSubscription property, overloaded by name; it is read back with false
     * when never saved.
     */
    override suspend fun hasSubscription(value: Boolean) {
        dataStore.edit {
            it.update(hasSubscriptionKey, value)
        }
    }


    override suspend fun saveBoostDuration(duration: String) {
        dataStore.edit {
            it.update(boostDurationKey, duration)
        }
    }

    override suspend fun saveDiscount(discount: Int) {
        dataStore.edit {
            it.update(discountAmountKey, discount)
        }
    }

    override suspend fun saveEliteSubProductId(productId: String) {
        dataStore.edit {
            it.update(eliteSubProductIdKey, productId)
        }
    }

    override suspend fun saveIntroductoryPrice(enabled: Boolean) {
        dataStore.edit {
            it.update(introductoryPriceEnabledKey, enabled)
        }
    }

    /**
     * Converting to a set drops duplicates, so ["a", "a", "b"] is stored and later read back as
     * two IDs.
     */
    override suspend fun saveLegacySubscriptionProductIds(productIds: List<String>) {
        dataStore.edit {
            it.update(legacySubsProductIdsKey, productIds.toSet())
        }
    }

    override suspend fun saveOtpBoostProductId(productId: String) {
        dataStore.edit {
            it.update(otpBoostProductIdKey, productId)
        }
    }

    override suspend fun savePremiumSubProductId(productId: String) {
        dataStore.edit {
            it.update(premiumSubProductIdKey, productId)
        }
    }

    override suspend fun savePremiumSubSpecialOfferId(productId: String) {
        dataStore.edit {
            it.update(premiumSubLegacySpecialOfferIdKey, productId)
        }
    }

    /**
     * Differs from the Boolean overload only by parameter type; this one writes
     * discountOfferTagKey, which discountOfferTag reads with billingProperties.defaultOfferTag as
     * the fallback.
     */
    override suspend fun saveIntroductoryPrice(tag: String) {
        dataStore.edit {
            it.update(discountOfferTagKey, tag)
        }
    }

    /**
     * The strings are the names under which values are persisted; renaming one leaves earlier
     * saved data under the old name, and readers then get the default.
     */
    private companion object {
        val premiumSubProductIdKey = stringPreferencesKey("premium_sub_product_id")
        val premiumSubLegacySpecialOfferIdKey =
            stringPreferencesKey("premium_sub_legacy_special_offer_id")
        val eliteSubProductIdKey = stringPreferencesKey("elite_sub_product_id")
        val otpBoostProductIdKey = stringPreferencesKey("otp_boost_product_id")
        val discountAmountKey = intPreferencesKey("discount_amount")
        val discountOfferTagKey = stringPreferencesKey("discount_offer_tag")
        val introductoryPriceEnabledKey = booleanPreferencesKey("introductory_price_enabled")
        val hasSubscriptionKey = booleanPreferencesKey("has_subscription")
        val boostDurationKey = stringPreferencesKey("boost_duration")
        /**
         * A string-set key, which is why the legacy IDs go through toSet() when saved and toList()
         * when read.
         */
        val legacySubsProductIdsKey = stringSetPreferencesKey("legacy_subs_product_ids")
    }
}
