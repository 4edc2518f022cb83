/*
 * Connects billing purchase state to app logic: product lists, purchase lists and purchase
 * responses are read straight from a BillingLifecycle, and stored ids and durations are read and
 * written through BillingPreferences. Premium and boost status are derived by checking purchase
 * lists against configured product ids and are shared as StateFlows in one repository scope. On
 * construction, a coroutine in that scope collects subscription purchases. For each product id
 * equal to the stored premium subscription id, it registers the purchase with the remote data
 * source.
 */
package com.selbevan.core.billing.fake

import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.BillingProperties
import com.selbevan.core.billing.BillingRemoteDataSource
import com.selbevan.core.billing.BillingRepository
import com.selbevan.core.billing.data.BillingPreferences
import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanOneTimePurchase
import com.selbevan.core.billing.model.SelbeVanOtpProducts
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FakeBillingRepository(
    private val billingRemoteDataSource: BillingRemoteDataSource,
    private val billingProperties: BillingProperties,
    private val billingPreferences: BillingPreferences,
    private val billingClientLifecycle: BillingLifecycle,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : BillingRepository {
    /**
     * True once any subscription purchase lists the default premium product id; starts as false
     * and collects upstream only while it has subscribers.
     */
    override val hasPremium = subscriptionPurchases.map { purchases ->
        purchases.any {
            it.productIds.contains(billingProperties.defaultPremiumSubProduct)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), false)

    override val boostActive =
        oneTimeProductPurchases
            .map { purchases ->
                purchases.any {
                    // The boost product id is read again on each emission, so a newly saved id
                    // applies from the next purchase list.
                    it.productIds.contains(billingPreferences.otpBoostProductId)
                }
            }.stateIn(scope, SharingStarted.WhileSubscribed(), false)


    override val hasElite = MutableStateFlow(false)

    override val registerInProgress = MutableStateFlow(false)

    init {
        // Runs for the scope's lifetime, and each emitted list is registered in full, so a
        // purchase still present in later emissions is registered again; the returned Result is
        // not inspected here.
        scope.launch {
            billingClientLifecycle.subscriptionPurchases.collect { purchases ->
                registerPurchases(purchases)
            }
        }
    }

    override val discount: Flow<Int>
        get() = billingPreferences.discountFlow

    override val oneTimeProductPurchases: Flow<List<SelbeVanPurchase>>
        get() = billingClientLifecycle.oneTimeProductPurchases

    override val otpProducts: StateFlow<SelbeVanOtpProducts>
        get() = billingClientLifecycle.otpProducts

    override val premiumProducts: StateFlow<SelbeVanSubscriptionPlans>
        get() = billingClientLifecycle.premiumSubProducts

    override val purchaseResponse: StateFlow<SelbeVanBillingResponse>
        get() = billingClientLifecycle.purchaseResponse

    override val subscriptionPurchases: Flow<List<SelbeVanPurchase>>
        get() = billingClientLifecycle.subscriptionPurchases

    override suspend fun registerOneTimePurchase(purchase: SelbeVanOneTimePurchase) {

    }

    override suspend fun registerSubscription(
        productId: String,
        purchaseToken: String
    ) {
        // Runs the remote call as a child of the repository scope, on its dispatcher; the caller
        // suspends until it finishes, and await rethrows its failure.
        scope.async {
            billingRemoteDataSource.registerSubscription(
                productId,
                purchaseToken)
        }.await()
    }

    override suspend fun saveBoostDuration(duration: String) {
        billingPreferences.saveBoostDuration(duration)
    }

    override suspend fun saveLegacySubscriptionProductIds(productIds: List<String>) {
        billingPreferences.saveLegacySubscriptionProductIds(productIds)
    }

    override suspend fun saveOtpBoostProductId(productId: String) {
        billingPreferences.saveOtpBoostProductId(productId)
    }

    override suspend fun savePremiumProductId(productId: String) {
        billingPreferences.savePremiumSubProductId(productId)
    }

    private suspend fun registerPurchases(
        purchases: List<SelbeVanPurchase>
    ): Result<Unit> {
        // Read once per call, so every purchase in this batch is matched against the same premium
        // id.
        val premiumSubProductId = billingPreferences.premiumSubProductId

        val processSubscription = ::registerSubscription

        // Only the premium subscription id has an action; any other product id is skipped. For
        // example, productIds [premiumId, "x"] lead to one registerSubscription call with
        // premiumId and that purchase's token.
        val registrationActions = mapOf(
            premiumSubProductId to processSubscription)

        return withContext(scope.coroutineContext) {
            // Registrations run one after another; the first exception stops the rest, while
            // earlier registrations stay done.
            try {
                purchases.forEach { purchase ->
                    purchase.productIds.forEach { productId ->
                        val purchaseToken = purchase.purchaseToken
                        registrationActions[productId]?.let { action ->
                            action(productId, purchaseToken)
                        }

                    }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                // The exception is returned as a failure rather than thrown, so the collecting
                // coroutine keeps running.
                Result.failure(e)
            }
        }
    }

}
