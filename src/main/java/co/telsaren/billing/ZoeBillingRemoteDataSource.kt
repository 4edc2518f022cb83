/*
 * Sends purchases to the premium backend and applies the results to local premium state. Both
 * register methods build a request DTO, then launch a coroutine in the owned scope that collects
 * the states from produceState. Errors are sent to analytics, and successes update
 * premiumProvider. A one-time purchase that fails is written to the one-time purchase table, which
 * feeds oneTimePurchasesPending, and it is deleted from that table on success. registerInProgress
 * is set true when a one-time registration starts and false again on its error or success.
 */
package co.telsaren.billing

import com.selbevan.api.premium.BoostPurchaseRequestDTO
import com.selbevan.api.premium.BoostPurchaseResponseDTO
import com.selbevan.api.premium.PremiumApi
import com.selbevan.api.premium.PurchaseRequestDTO
import com.selbevan.api.premium.PurchaseResponseDTO
import com.selbevan.core.billing.BillingRemoteDataSource
import com.selbevan.core.billing.model.SelbeVanOneTimePurchase
import com.selbevan.core.data.produceState
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.database.dao.OneTimePurchasesDao
import com.selbevan.core.database.entity.OneTimePurchaseEntity
import com.selbevan.core.model.BoostOfferOpenOrigin
import com.selbevan.core.model.State
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun SelbeVanOneTimePurchase.toEntity(): OneTimePurchaseEntity {
    return OneTimePurchaseEntity(
        purchaseToken = purchaseToken,
        productId = productId,
        price = price,
        currency = currency,
        duration = duration
    )
}

/**
 * Missing columns become empty strings or 0L, so a row with a null productId, price, currency or
 * duration still maps to a model, for example with productId "" and price 0.
 */
fun OneTimePurchaseEntity.toModel(): SelbeVanOneTimePurchase {
    return SelbeVanOneTimePurchase(
        purchaseToken = purchaseToken,
        productId = productId ?: "",
        price = price ?: 0L,
        currency = currency ?: "",
        duration = duration ?: ""
    )
}

internal class ZoeBillingRemoteDataSource(
    private val premiumProvider: PremiumProvider,
    private val userProvider: UserProvider,
    private val premiumApi: PremiumApi,
    private val eventTracker: EventTracker,
    private val myProfileDao: MyProfileDao,
    private val oneTimePurchasesDao: OneTimePurchasesDao,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : BillingRemoteDataSource {

    /**
     * Only registerOneTimePurchase writes this flag. Subscription registration never changes it.
     */
    private val registerInProgressFlow = MutableStateFlow(false)
    override val registerInProgress: StateFlow<Boolean> = registerInProgressFlow.asStateFlow()

    /**
     * WhileSubscribed(5_000) keeps the table query running for five seconds after the last
     * collector leaves. Subscribers get an empty list until the first database emission.
     */
    override val oneTimePurchasesPending: StateFlow<List<SelbeVanOneTimePurchase>> = oneTimePurchasesDao.getAllOneTimePurchases()
        .map { oneTimePurchases -> oneTimePurchases.map { it.toModel() } }
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Returns as soon as the coroutine is launched, not when the backend answers, so callers learn
     * the outcome through registerInProgress and oneTimePurchasesPending.
     */
    override suspend fun registerOneTimePurchase(purchase: SelbeVanOneTimePurchase) {
        registerInProgressFlow.value = true
        with(purchase) {
            BoostPurchaseRequestDTO(purchaseToken, productId, price, currency, duration)
        }.also { request ->
            scope.launch {
                // The block posts the purchase and, when the call returns, writes the response
                // timeout to the profile table.
                produceState {
                    premiumApi.postBoostPurchase(request).also { boostPurchase ->
                        myProfileDao.updateBoostTimeout(boostPurchase.timeout)
                    }
                }.consumeEach { state ->
                    if (state is State.Error) {
                        eventTracker.trackEvent(
                            AnalyticsEvent.PremiumErrorMessage(AnalyticsEvent.PremiumErrorMessage.Reason.Validation, null)
                        )
                        // The flag is cleared before saving, and saveToDb launches its own
                        // coroutine, so the pending row may show up only after the flag is false.
                        registerInProgressFlow.value = false
                        // Keep the failed purchase stored as pending
                        saveToDb(purchase)
                    }
                    if (state is State.Success) {
                        // The cast relies on the success data being the response from
                        // postBoostPurchase in the block above.
                        val boostPurchase = state.responseData as BoostPurchaseResponseDTO
                        trackBoostPurchase()
                        // The in-memory boost state is updated here, in addition to the profile
                        // table write inside the block.
                        premiumProvider.boostTimeout = boostPurchase.timeout
                        premiumProvider.boostActive = true
                        registerInProgressFlow.value = false
                        removeFromDb(purchase)
                    }
                }
            }
        }
    }

    override suspend fun registerSubscription(productId: String, purchaseToken: String) {
        // A pricingGroup of -1 is sent as null, and any other value as its decimal text. For
        // example, group 3 becomes "3".
        with(PurchaseRequestDTO(
            "com.selvevan.zoe",
            productId,
            purchaseToken,
            if (premiumProvider.pricingGroup != -1) premiumProvider.pricingGroup.toString() else null
        )) {
            scope.launch {
                produceState {
                    // this@with is the PurchaseRequestDTO built above, not the data source.
                    premiumApi.postPurchase(this@with)
                }.consumeEach { state ->
                    if (state is State.Error) {
                        eventTracker.trackEvent(
                            AnalyticsEvent.PremiumErrorMessage(AnalyticsEvent.PremiumErrorMessage.Reason.Validation, null)
                        )
                    }
                    // A success whose response has active false changes nothing, and it is not
                    // reported as an error either.
                    if (state is State.Success && (state.responseData as PurchaseResponseDTO).active) {
                        premiumProvider.isActive = true
                        premiumProvider.discountActive = false
                    }
                }
            }

        }

    }

    /**
     * Fire-and-forget: the insert runs in the scope, and the caller does not wait for it.
     */
    private fun saveToDb(purchase: SelbeVanOneTimePurchase) {
        scope.launch {
            oneTimePurchasesDao.insertOneTimePurchase(purchase.toEntity())
        }
    }

    /**
     * Deletes by purchase token only, so the row goes away whatever its other fields hold.
     */
    private fun removeFromDb(purchase: SelbeVanOneTimePurchase) {
        scope.launch {
            oneTimePurchasesDao.deleteOneTimePurchaseByToken(purchase.purchaseToken)
        }
    }

    private fun trackBoostPurchase() {
        // The when covers the three origins without an else branch. Conversations is reported as
        // the ChatList paywall origin.
        val origin = when (BoostOfferOpenOrigin.from(userProvider.boostOfferDialogOpenOrigin)) {
            BoostOfferOpenOrigin.Swiping -> AnalyticsEvent.BoostsPaywallOpen.Origin.Swiping
            BoostOfferOpenOrigin.PushNotification -> AnalyticsEvent.BoostsPaywallOpen.Origin.PushNotification
            BoostOfferOpenOrigin.Conversations -> AnalyticsEvent.BoostsPaywallOpen.Origin.ChatList
        }
        eventTracker.trackEvent(AnalyticsEvent.BoostPurchased(origin))
    }
}
