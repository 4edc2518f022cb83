/*
 * Wraps a Play Billing client in a lifecycle observer whose owner count decides when the client
 * exists: the first owner created builds it and connects, and the last owner destroyed ends the
 * connection. Once setup reports OK, the class queries product details and existing purchases, and
 * the client calls back into this same object, which is the listener for setup, detail,
 * purchase-query and purchase-update results. Product details are cached in state flows and mapped
 * to app product models, which launchBillingFlow later reads to build purchase params. Purchase
 * lists go through processPurchases, which skips unchanged lists, splits one-time and subscription
 * purchases into their flows, and records subscription status in preferences.
 */
package com.selbevan.core.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.selbevan.core.android.encode64
import com.selbevan.core.billing.data.BillingPreferences
import com.selbevan.core.billing.domain.toSelbeVanProduct
import com.selbevan.core.billing.domain.toSelbeVanPurchase
import com.selbevan.core.billing.domain.GooglePlayBillingResponse
import com.selbevan.core.billing.extensions.findSpecialOfferWithTag
import com.selbevan.core.billing.extensions.calculateDiscount
import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanOtpProducts
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanProductType
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One object acts as observer, public billing facade and every Play Billing listener, so all
 * callbacks land in this class. The default scope uses a SupervisorJob, so a failing launched
 * coroutine does not cancel the others started on it.
 */
internal class GooglePlayBillingClientLifecycle(
    private val applicationContext: Context,
    private val billingPreferences: BillingPreferences,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : DefaultLifecycleObserver,
    BillingLifecycle,
    PurchasesUpdatedListener,
    BillingClientStateListener, ProductDetailsResponseListener, PurchasesResponseListener {

    /**
     * Assigned only by startBillingConnection, which replaces it with a new instance each time.
     * Any method that touches it before the first onCreate throws
     * UninitializedPropertyAccessException, which is why onDestroy checks isInitialized.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Backing flow written only inside processPurchases; callers see the read-only view below.
     */
    private val mutableSubscriptionPurchases =
        MutableStateFlow<List<SelbeVanPurchase>>(emptyList())
    override val subscriptionPurchases: StateFlow<List<SelbeVanPurchase>> =
        mutableSubscriptionPurchases.asStateFlow()

    private val mutableOneTimeProductPurchases =
        MutableStateFlow<List<SelbeVanPurchase>>(emptyList())
    override val oneTimeProductPurchases: StateFlow<List<SelbeVanPurchase>> =
        mutableOneTimeProductPurchases.asStateFlow()

    /**
     * Raw details for the premium subscription, needed by launchBillingFlow to build params. It
     * stays null until onProductDetailsResponse sees premiumSubProductId, and while it is null
     * subscription launches return -1.
     */
    private val premiumSubProductDetails = MutableStateFlow<ProductDetails?>(null)
    /**
     * App-level plans mapped from the same details as premiumSubProductDetails and replaced on
     * every matching response.
     */
    override val premiumSubProducts = MutableStateFlow<SelbeVanSubscriptionPlans?>(null)
    /**
     * Filled when details for premiumSubSpecialOfferId arrive.
     */
    val legacyDiscountSubProductWithProductDetails = MutableStateFlow<ProductDetails?>(null)
    /**
     * Filled when details for eliteSubProductId arrive.
     */
    val eliteSubProductWithProductDetails = MutableStateFlow<ProductDetails?>(null)
    /**
     * Receives the result code of each product details response, whatever that code is, not the
     * result of a purchase.
     */
    override val purchaseResponse = MutableStateFlow<SelbeVanBillingResponse?>(null)

    /**
     * Raw one-time product details; launchBillingFlow returns -1 for InApp products while this is
     * null.
     */
    private val otpBoostProductDetails = MutableStateFlow<ProductDetails?>(null)
    override val otpProducts = MutableStateFlow<SelbeVanOtpProducts?>(null)

    // Last processed purchase list.
    private var currentPurchases: List<Purchase>? = null

    /**
     * Pause and resume only defer to the defaults; the connection follows onCreate and onDestroy
     * instead.
     */
    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    /**
     * Counts owners between onCreate and onDestroy and is read and written under lock. For
     * example, two activities observing this class give 1 and then 2, so only the first connects;
     * destroying them gives 1 and then 0, and only the second ends the connection.
     */
    private var activeOwnersCount = 0
    private val lock = Any()

    /**
     * Called when an owner is created. Increments the count of active owners
     * and initializes the billing client on the first occurrence.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Log.d(TAG, "ON_CREATE $owner Current active owners: $activeOwnersCount")
        synchronized(lock) {
            // The increment and the check happen inside the same lock, so two owners created at
            // once cannot both see 1 and start two clients.
            activeOwnersCount++
            if (activeOwnersCount == 1) {
                Log.d(TAG, "First owner created. Initializing BillingClient.")
                startBillingConnection() // Initializes the billing client and connection
                // The emitted id is only logged; querySubscriptionProductDetails reads the ids
                // from billingPreferences itself, and its results arrive in
                // onProductDetailsResponse.
                scope.launch {
                    billingPreferences.premiumSubProductIdFlow.collect { id ->
                        Log.i(TAG, "Updating premium proid id to $id")
                        querySubscriptionProductDetails()
                    }
                }
                // Runs alongside the subscription collector and re-queries one-time product
                // details each time the boost id flow emits.
                scope.launch {
                    billingPreferences.otpBoostProductIdFlow.collect { id ->
                        Log.i(TAG, "Updating oto product id to $id")
                        queryOneTimeProductDetails()
                    }
                }
            }
        }
    }

    /**
     * Called when an owner is destroyed. Decrements the count of active owners
     * and tears down the billing client when the last owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Log.d(
            TAG, "ON_DESTROY for owner: $owner. Current active owners before decrement: $activeOwnersCount"
        )
        synchronized(lock) {
            // When the count reaches 0, the client is ended but not replaced; the next first
            // onCreate builds a new one.
            activeOwnersCount--
            if (activeOwnersCount == 0) {
                Log.d(TAG, "Last owner destroyed. Ending BillingClient connection.")
                // Only end connection if it was actually initialized and is active
                if (::billingClient.isInitialized && billingClient.isReady) {
                    Log.d(
                        TAG, "BillingClient can only be used once -- closing connection"
                    )
                    // BillingClient can only be used once.
                    // After calling endConnection(), you must create a new BillingClient instance.
                    billingClient.endConnection()
                }
            } else if (activeOwnersCount < 0) {
                // This should ideally not happen if usage is consistent
                Log.e(TAG, "Error: activeOwnersCount fell below zero!")
                // Clamping back to 0 keeps the next onCreate reaching 1, so that it still starts
                // the connection.
                activeOwnersCount = 0 // Reset to prevent further issues
            }
        }
    }

    /**
     * Creates a new BillingClient and starts a connection to Google Play.
     */
    private fun startBillingConnection() {
        // A lost connection is started again by the next billing flow or purchase query.
        billingClient = BillingClient.newBuilder(applicationContext).setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            ).build()
        Log.d(TAG, "BillingClient: Start connection...")
        // Asynchronous; the outcome comes back through onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    /**
     * Returns -1 when the product is Undefined or its cached details or offer token are missing,
     * and otherwise returns the Play response code from startBillingFlow. The account id is
     * encode64 applied to the decimal user id. A Subscription always uses the cached premium
     * details together with that product's own offer token.
     */
    override fun launchBillingFlow(
        activity: Activity,
        product: SelbeVanProduct,
        userId: Int
    ): Int {

        // Each branch either yields a builder or returns early, so the trailing build() only ever
        // runs on a builder.
        val params = when (product) {
            is SelbeVanProduct.Subscription -> {
                val productDetails = premiumSubProductDetails.value
                val offerToken = product.offerToken
                if (productDetails != null && offerToken != null) {
                    BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId("$userId".encode64())
                        .setProductDetailsParamsList(
                            listOf(
                                ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                                    .setOfferToken(offerToken).build()
                            )
                        )
                } else return -1
            }

            is SelbeVanProduct.InApp -> {
                val productDetails = otpBoostProductDetails.value
                if (productDetails != null) {
                    BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId("$userId".encode64())
                        .setProductDetailsParamsList(
                            listOf(
                                ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails).build()
                            )
                        )
                } else return -1
            }
            
            SelbeVanProduct.Undefined -> return -1
        }.build()
        return startBillingFlow(activity, params)
    }

    /**
     * When the client reports CLOSED, the old instance is ended and a new one is built and
     * connected. launchBillingFlow then runs right away on the current billingClient.
     */
    private fun startBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready ${billingClient.connectionState}")
            if (billingClient.connectionState == BillingClient.ConnectionState.CLOSED) {
                billingClient.endConnection()
                startBillingConnection()
            }
        }
        // The response code is returned as is, for example OK or USER_CANCELED; the purchase
        // itself is reported later through onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Tries up to three times. isOk and canFailGracefully both return true. A recoverable error
     * waits and tries again. A nonrecoverable or terrible failure stops the loop, and so does
     * running out of tries; both end in the exception below. A code that falls into none of these
     * groups simply goes on to the next try.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        for (tries in 1..3) {
            var gbResponse = GooglePlayBillingResponse(500)
            var billingResult: BillingResult? = null
            billingClient.acknowledgePurchase(params) {
                gbResponse = GooglePlayBillingResponse(it.responseCode)
                billingResult = it
            }
            if (gbResponse.isOk) {
                Log.i(TAG, "Acknowledge success - token: $purchaseToken")
                return true
            } else if (gbResponse.canFailGracefully) {
                Log.i(TAG, "Token $purchaseToken is already owned.")
                return true
            } else if (gbResponse.isRecoverableError) {
                // Exponential backoff.
                delay(2.0.pow(tries).toLong() * BACKOFF_MS)
                // The retry log is skipped on the third try because no further attempt follows it.
                if (tries < 3) {
                    Log.w(
                        TAG, "Retrying($tries) to acknowledge for token $purchaseToken" + " - code: ${billingResult!!.responseCode}" + ", message: ${billingResult!!.debugMessage}"
                    )
                }
            } else if (gbResponse.isNonrecoverableError || gbResponse.isTerribleFailure) {
                Log.e(
                    TAG,
                    "Failed to acknowledge for token $purchaseToken" + " - code: ${billingResult!!.responseCode}" + ", message: ${billingResult!!.debugMessage}"
                )
                break
            }
        }
        // Reached after a break or after three recoverable failures in a row.
        throw Exception("Failed to acknowledge the purchase!")
    }

    /**
     * BillingClientStateListener ("Connects when the app loads. Play Billing lets you know when it's ready")
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        // Runs only on OK: two detail queries and two purchase queries, all asynchronous, whose
        // results come back through the listeners below. Any other code leaves the client without
        // queries, and this method does not reconnect.
        if (responseCode == BillingResponseCode.OK) {
            querySubscriptionProductDetails()
            queryOneTimeProductDetails()
            querySubscriptionPurchases()
            queryOneTimeProductPurchases()
        }
    }

    /**
     * ProductDetailsResponseListener ("Queries item prices. Play Billing lets you know if it was successful or not, and to update the UI with the item prices")
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>
    ) {
        val gbResponse = GooglePlayBillingResponse(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage

        if (gbResponse.isOk) {
            for (productDetails in productDetailsList) {
                // Products are matched by type and by the preference ids as they stand when the
                // response arrives; an id that matches no branch is ignored.
                when (productDetails.productType) {
                    BillingClient.ProductType.INAPP -> {
                        when (productDetails.productId) {
                            billingPreferences.otpBoostProductId -> {
                                // tryEmit on a MutableStateFlow always succeeds and just replaces
                                // the value.
                                otpBoostProductDetails.tryEmit(productDetails)
                                // The as-cast throws ClassCastException if toSelbeVanProduct
                                // returns anything other than InApp for these details.
                                otpProducts.tryEmit(
                                    SelbeVanOtpProducts(
                                        productDetails.productId,
                                        productDetails.toSelbeVanProduct(null) as SelbeVanProduct.InApp
                                    )
                                )
                            }
                        }
                    }

                    BillingClient.ProductType.SUBS -> {
                        when (productDetails.productId) {
                            billingPreferences.premiumSubProductId -> {
                                premiumSubProductDetails.tryEmit(productDetails)

                                // Builds four base-period plans, offerMonthly using
                                // discountOfferTag, and legacySpecialOffer as a monthly plan with
                                // no tag. Each one is cast to Subscription and throws if the
                                // mapping returns another type.
                                premiumSubProducts.tryEmit(
                                    SelbeVanSubscriptionPlans(
                                        productDetails.productId,
                                        weekly = productDetails.toSelbeVanProduct(SelbeVanSubscriptionPeriod.WEEKLY) as SelbeVanProduct.Subscription,
                                        monthly = productDetails.toSelbeVanProduct(SelbeVanSubscriptionPeriod.MONTHLY) as SelbeVanProduct.Subscription,
                                        quarterly = productDetails.toSelbeVanProduct(SelbeVanSubscriptionPeriod.QUARTERLY) as SelbeVanProduct.Subscription,
                                        yearly = productDetails.toSelbeVanProduct(SelbeVanSubscriptionPeriod.YEARLY) as SelbeVanProduct.Subscription,
                                        offerMonthly = productDetails.toSelbeVanProduct(
                                            period = SelbeVanSubscriptionPeriod.MONTHLY,
                                            offerTag = billingPreferences.discountOfferTag
                                        ) as SelbeVanProduct.Subscription,
                                        legacySpecialOffer = productDetails.toSelbeVanProduct(
                                            period = SelbeVanSubscriptionPeriod.MONTHLY,
                                        ) as SelbeVanProduct.Subscription
                                    ).also { properties ->
                                        properties.offerMonthly?.let { offerMonthly ->
                                            val discount = calculateDiscount(
                                                properties.monthly, offerMonthly
                                            )
                                            // The discount between the monthly plan and the tagged
                                            // offer is saved asynchronously, so the plans are
                                            // emitted before the save completes.
                                            scope.launch {
                                                billingPreferences.saveDiscount(discount)
                                            }
                                        }
                                    }
                                )
                            }

                            billingPreferences.premiumSubSpecialOfferId -> {
                                legacyDiscountSubProductWithProductDetails.tryEmit(productDetails)

                                val specialOffer = productDetails.findSpecialOfferWithTag(null)
                                if (specialOffer?.offerTags?.any { SelbeVanSubscriptionPeriod.fromTag(it) != SelbeVanSubscriptionPeriod.UNKNOWN } == true) {

                                }

                                val premiumProductDetails =
                                    productDetailsList.find { it.productId == billingPreferences.premiumSubProductId }
                            }

                            billingPreferences.eliteSubProductId -> {
                                eliteSubProductWithProductDetails.tryEmit(productDetails)
                            }
                        }
                    }
                }
            }

        } else if (gbResponse.isTerribleFailure) {
            // These response codes are not expected.
            Log.w(
                TAG,
                "onProductDetailsResponse - Unexpected error: ${gbResponse.code} $debugMessage"
            )
        } else {
            // This branch covers every non-OK code that isTerribleFailure does not catch.
            Log.e(TAG, "onProductDetailsResponse: ${gbResponse.code} $debugMessage")
        }
        // Emitted after every response, OK or not; one connection setup produces two emissions,
        // one for the subscription query and one for the one-time query.
        purchaseResponse.tryEmit(gbResponse)
    }

    /**
     * PurchasesUpdatedListener ("Play Billing lets you know when the purchases are successful or not, and the purchase details."
     * "When a user makes a purchase or changes it somewhere else, your app gets the updated purchase information from Play.")
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        // Only OK reaches processPurchases. The other listed codes are only logged, and codes that
        // are not listed are dropped silently.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list is passed on, and processPurchases returns at once for it.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The product ID must match and the APK you " + "are using must be signed with release keys."
                )
            }
        }
    }

    /**
     * Check if `currentPurchases`  are the same versus newly updated purchases.
     */
    private fun processPurchases(purchases: List<Purchase>?) {
        // Example: with currentPurchases [A] and new [A, B], validPurchases is [B], so both flows
        // are rebuilt from the full [A, B]. If [A, B] arrives again, it equals currentPurchases,
        // validPurchases stays null and nothing is emitted. An empty list after [A] gives an empty
        // but non-null validPurchases, so the flows emit empty lists and hasSubscription(false) is
        // recorded.
        Log.d(TAG, "processPurchases: ${purchases?.size} purchase(s)")
        if (null == purchases) {
            return
        }
        var validPurchases: List<Purchase>? = null
        if (purchases != currentPurchases) {
            validPurchases = purchases.filter {
                // |currentPurchases| is Null, treat every purchase as valid ones.
                if (currentPurchases?.contains(it) == true) {
                    return@filter false
                }
                true
            }
            // Stored before the emissions below run, so the next call is compared against this
            // list even while those emissions are still pending.
            currentPurchases = purchases
        }
        if (validPurchases == null) {
            Log.d(TAG, "processPurchases: Purchase list has not changed")
            return
        }

        // Both flows are rebuilt from this list alone, in a coroutine on scope, so the emissions
        // happen after this method returns.
        scope.launch {
            mutableOneTimeProductPurchases.emit(purchases.filter { purchase ->
                purchase.products.any { sku ->
                    sku in listOf(billingPreferences.otpBoostProductId)
                }
            }.map { it.toSelbeVanPurchase(SelbeVanProductType.IN_APP) })

            // Counts as a subscription when any product id is in the current or legacy
            // subscription id lists.
            val subscriptionPurchases = purchases.filter { purchase ->
                purchase.products.any { sku ->
                    sku in (billingPreferences.subscriptionProducts + billingPreferences.legacySubscriptionProductIds)
                }
            }
            // Only PURCHASED counts, so a PENDING subscription records false.
            billingPreferences.hasSubscription(subscriptionPurchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            })
            mutableSubscriptionPurchases.emit(subscriptionPurchases.map {
                it.toSelbeVanPurchase(SelbeVanProductType.SUBS)
            })
        }
        // Runs synchronously, so its log usually appears before the launched emissions.
        logAcknowledgementStatus(purchases)
    }

    /**
     * Tallies are only logged; no acknowledgement is started from here.
     */
    private fun logAcknowledgementStatus(purchases: List<Purchase>) {
        var acknowledgedCount = 0
        var unacknowledgedCount = 0
        for (purchase in purchases) {
            if (purchase.isAcknowledged) {
                acknowledgedCount++
            } else {
                unacknowledgedCount++
            }
        }
        Log.d(
            TAG,
            "logAcknowledgementStatus: acknowledged=$acknowledgedCount unacknowledged=$unacknowledgedCount"
        )
    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is an interface to create a list of [ProductDetails] that you would like the client to look up and cache
     * to make purchases.
     */
    private fun querySubscriptionProductDetails() {
        Log.d(
            TAG, "querySubscriptionProductDetails: ${billingPreferences.subscriptionProducts}"
        )
        val params = QueryProductDetailsParams.newBuilder()

        val productList = mutableListOf<Product>()

        // One SUBS entry per configured id; all of them are answered together in one
        // onProductDetailsResponse call.
        for (product in billingPreferences.subscriptionProducts) {
            val item = Product.newBuilder().setProductId(product).setProductType(ProductType.SUBS)
                .build()
            productList.add(item)
        }

        params.setProductList(productList)

        billingClient.queryProductDetailsAsync(params.build(), this)
    }

    private fun queryOneTimeProductDetails() {
        Log.d(TAG, "queryOneTimeProductDetails")
        val params = QueryProductDetailsParams.newBuilder()

        val productList =
            billingPreferences.oneTimeProducts.map {
                Product.newBuilder().setProductId(it).setProductType(
                    ProductType.INAPP
                ).build()
            }

        params.setProductList(productList)

        billingClient.queryProductDetailsAsync(params.build(), this)
    }

    fun queryOneTimeProductPurchases() {
        // startConnection is asynchronous, so the query below runs immediately whether or not the
        // reconnect has finished.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryOneTimeProductPurchases: BillingClient is not ready")
            billingClient.startConnection(this)
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build(), this
        )
    }

    fun querySubscriptionPurchases() {
        // Same reconnect-then-query order as the one-time query, here for SUBS.
        if (!billingClient.isReady) {
            Log.e(TAG, "querySubscriptionPurchases: BillingClient is not ready")
            billingClient.startConnection(this)
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build(),
            this
        )
    }

    override fun onBillingServiceDisconnected() {
        // Only logs; the flows keep their last values after a disconnect.
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /**
     * @param purchasesList -> List of [Purchase]
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult, purchasesList: MutableList<Purchase>
    ) {
        // The result code is not checked, so the list goes straight to processPurchases; the SUBS
        // and INAPP queries each arrive here separately.
        processPurchases(purchasesList)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    companion object {

        private const val TAG = "BillingLifecycle"

        /**
         * Base unit of the acknowledge backoff; it is multiplied by 2^tries.
         */
        private const val BACKOFF_MS = 500L
    }
}
