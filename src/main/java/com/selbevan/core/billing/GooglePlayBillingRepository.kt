/*
 * Exposes billing state by forwarding flows from the billing lifecycle, remote data source and
 * preferences, and keeps the backend in step with purchases. At construction it starts three
 * collectors in its scope: subscription purchases are registered once per product id, one-time
 * purchases are registered with the loaded boost product's price and the saved boost duration, and
 * pending one-time purchases from the remote source are sent again. Premium and boost flags are
 * derived from the purchase lists. Save calls write straight through to preferences.
 */
package com.selbevan.core.billing

import com.selbevan.core.billing.data.BillingPreferences
import com.selbevan.core.billing.model.SelbeVanOneTimePurchase
import com.selbevan.core.billing.model.SelbeVanPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * With the default scope, SupervisorJob keeps one failing child coroutine from cancelling the
 * other collectors and flag flows.
 */
class GooglePlayBillingRepository(
    private val billingRemoteDataSource: BillingRemoteDataSource,
    private val billingProperties: BillingProperties,
    private val billingPreferences: BillingPreferences,
    private val billingClientLifecycle: BillingLifecycle,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : BillingRepository {
    /**
     * These getters read the source on every access rather than holding their own copy.
     */
    override val premiumProducts get() = billingClientLifecycle.premiumSubProducts
    override val purchaseResponse get() = billingClientLifecycle.purchaseResponse
    override val otpProducts get() = billingClientLifecycle.otpProducts
    override val registerInProgress get() = billingRemoteDataSource.registerInProgress
    override val subscriptionPurchases get() = billingClientLifecycle.subscriptionPurchases
    override val oneTimeProductPurchases get() = billingClientLifecycle.oneTimeProductPurchases

    override val discount get() = billingPreferences.discountFlow
    override val hasElite = MutableStateFlow<Boolean>(false)

    // True while any subscription purchase contains the default premium product.
    override val hasPremium =
        subscriptionPurchases
            .map { list -> list.any { it.productIds.contains(billingProperties.defaultPremiumSubProduct) } }
            .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    // True while any one-time purchase contains the saved boost product.
    override val boostActive =
        oneTimeProductPurchases
            .map { list -> list.any { it.productIds.contains(billingPreferences.otpBoostProductId) } }
            .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    /**
     * Registers the one-time purchase with the backend in [scope].
     */
    override suspend fun registerOneTimePurchase(purchase: SelbeVanOneTimePurchase) = scope.async {
        // Because the work is an async child of scope, cancelling the caller stops only its wait,
        // not the backend call.
        billingRemoteDataSource.registerOneTimePurchase(purchase)
    }.await()

    /**
     * Registers the subscription with the backend in [scope].
     */
    override suspend fun registerSubscription(productId: String, purchaseToken: String) = scope.async {
        billingRemoteDataSource.registerSubscription(productId, purchaseToken)
    }.await()

    /**
     * The save methods only persist values; the stored boost product id and boost duration are
     * read later by boostActive and registerOneTimePurchases.
     */
    override suspend fun savePremiumProductId(productId: String) {
        billingPreferences.savePremiumSubProductId(productId)
    }

    override suspend fun saveLegacySubscriptionProductIds(productIds: List<String>) {
        billingPreferences.saveLegacySubscriptionProductIds(productIds)
    }

    override suspend fun saveOtpBoostProductId(productId: String) {
        billingPreferences.saveOtpBoostProductId(productId)
    }

    override suspend fun saveBoostDuration(duration: String) {
        billingPreferences.saveBoostDuration(duration)
    }

    /**
     * Product ids are sent one at a time in list order. For purchases [a, b] and [c], calls go a,
     * b, c; if b throws, c is not sent and the exception comes back as a failure.
     */
    private suspend fun registerPurchases(purchases: List<SelbeVanPurchase>) = withContext(scope.coroutineContext) {
        try {
            purchases.forEach { purchase -> purchase.productIds.forEach { registerSubscription(it, purchase.purchaseToken) } }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun registerOneTimePurchases(purchases: List<SelbeVanPurchase>) {
        purchases.forEach { purchase ->
            purchase.productIds.forEach {
                // A null boost product skips that id. Otherwise every id takes the boost product's
                // price, so a purchase with two ids yields two registrations with the same token
                // and price.
                otpProducts.value?.boostProduct?.also { product ->
                    val purchaseData =
                        SelbeVanOneTimePurchase(purchase.purchaseToken, it, product.priceAmountMicro, product.priceCurrencyCode, billingPreferences.boostDuration)
                    registerOneTimePurchase(purchaseData)
                }
            }
        }
    }

    init {
        scope.launch {
            // Each emission sends the whole current list, so purchases already sent are sent
            // again.
            billingClientLifecycle.subscriptionPurchases.collect { purchases -> registerPurchases(purchases) }
        }
        scope.launch {
            billingClientLifecycle.oneTimeProductPurchases.collect { purchases -> registerOneTimePurchases(purchases) }
        }
        scope.launch {
            // Each pending purchase is sent again, one after another, in list order.
            billingRemoteDataSource.oneTimePurchasesPending.collect { purchases ->
                purchases.forEach { registerOneTimePurchase(it) }
            }
        }
    }
}
