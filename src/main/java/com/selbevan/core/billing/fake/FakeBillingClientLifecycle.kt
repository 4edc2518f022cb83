/*
 * Implements BillingLifecycle without contacting a billing service. onCreate fills the
 * subscription plans flow with fixed products, and launchBillingFlow replaces the subscription
 * purchases with one fixed purchase, whatever product it is given. All state lives in
 * MutableStateFlows; the purchase lists are exposed read-only, while premiumSubProducts,
 * otpProducts and purchaseResponse are public mutable flows. otpProducts and purchaseResponse are
 * never set here and stay null, and collectors see plans only after onCreate has run.
 */
package com.selbevan.core.billing.fake

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.data.BillingPreferences
import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanOtpProducts
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanProductType
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanPurchaseState
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans
import com.selbevan.core.billing.model.SelbeVanSubscriptionPricingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The preferences are read only in launchBillingFlow, for the product id placed in the fixed
 * purchase.
 */
class FakeBillingClientLifecycle(private val billingPreferences: BillingPreferences) :
    BillingLifecycle {

    /**
     * Private writable backing flows; only this class's methods change the purchase lists, and
     * both start empty.
     */
    private val mutableSubscriptionPurchases = MutableStateFlow<List<SelbeVanPurchase>>(emptyList())
    private val mutableOneTimeProductPurchases = MutableStateFlow<List<SelbeVanPurchase>>(emptyList())

    /**
     * asStateFlow exposes read-only views of the same state, so collectors see every update made
     * through the backing flows.
     */
    override val subscriptionPurchases: StateFlow<List<SelbeVanPurchase>> = mutableSubscriptionPurchases.asStateFlow()
    override val oneTimeProductPurchases: StateFlow<List<SelbeVanPurchase>> = mutableOneTimeProductPurchases.asStateFlow()

    /**
     * Unlike the purchase lists, these three are exposed as MutableStateFlow, so any holder of
     * this class can overwrite them.
     */
    override val premiumSubProducts = MutableStateFlow<SelbeVanSubscriptionPlans?>(null)
    override val otpProducts = MutableStateFlow<SelbeVanOtpProducts?>(null)
    override val purchaseResponse = MutableStateFlow<SelbeVanBillingResponse?>(null)

    /**
     * Runs when the owning lifecycle is created; until then premiumSubProducts holds null, so
     * observers must handle an empty value first.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Log.d("BillingLifecycle", "ON_CREATE")
        // Shared by the four base plans; only the special offer below is marked Introductory.
        val defaultPricingType = SelbeVanSubscriptionPricingType.Standard
        // update discards the previous value, so calling onCreate again resets the plans to these
        // same fixed products.
        premiumSubProducts.update {
            SelbeVanSubscriptionPlans(
                offerToken = "fake_product_id",
                weekly = SelbeVanProduct.Subscription(
                    productId = "scelerisque",
                    basePlanId = "postea",
                    offerToken = "aliquet",
                    price = "1.27€",
                    priceAmountMicro = 468,
                    priceSuffix = "bgr",
                    fullPrice = "7.9€",
                    pricingType = defaultPricingType,
                    offerTags = listOf("weekly"),
                    specialOfferTag = null,
                    subscriptionPeriod = SelbeVanSubscriptionPeriod.WEEKLY
                ),
                monthly = SelbeVanProduct.Subscription(
                    productId = "scelerisque",
                    basePlanId = "postea",
                    offerToken = "aliquet",
                    price = "9.27€",
                    priceAmountMicro = 7468,
                    priceSuffix = "cum",
                    fullPrice = "27.9€",
                    pricingType = defaultPricingType,
                    offerTags = listOf("monthly"),
                    specialOfferTag = null,
                    subscriptionPeriod = SelbeVanSubscriptionPeriod.MONTHLY
                ),
                quarterly = SelbeVanProduct.Subscription(
                    productId = "molestie",
                    basePlanId = "suscipit",
                    offerToken = "idque",
                    price = "$39.99",
                    priceAmountMicro = 3650,
                    priceSuffix = "habemus",
                    fullPrice = "$7.99",
                    pricingType = defaultPricingType,
                    offerTags = listOf("quarterly"),
                    specialOfferTag = null,
                    subscriptionPeriod = SelbeVanSubscriptionPeriod.QUARTERLY
                ),
                yearly = SelbeVanProduct.Subscription(
                    productId = "omittantur",
                    basePlanId = "euismod",
                    offerToken = "dicam",
                    price = "1999,99 Kč",
                    priceAmountMicro = 4930,
                    priceSuffix = "qui",
                    fullPrice = "299,99 Kč",
                    pricingType = defaultPricingType,
                    offerTags = listOf("yearly"),
                    specialOfferTag = null,
                    subscriptionPeriod = SelbeVanSubscriptionPeriod.YEARLY
                ),
                specialOffer = SelbeVanProduct.Subscription(
                    productId = "malesuada",
                    basePlanId = "oporteat",
                    offerToken = "petentium",
                    price = "0.99€",
                    priceAmountMicro = 4728,
                    priceSuffix = "similique",
                    fullPrice = "0.99€",
                    pricingType = SelbeVanSubscriptionPricingType.Introductory,
                    offerTags = listOf("monthly, discount50-intro"),
                    specialOfferTag = null,
                    subscriptionPeriod = SelbeVanSubscriptionPeriod.MONTHLY
                ),
                null
            )
        }
    }

    /**
     * Ignores the activity, the user id and the chosen product: the when below only inspects the
     * product kind and discards each branch's value, so every call, even for Undefined, has the
     * same effect.
     */
    override fun launchBillingFlow(activity: Activity, product: SelbeVanProduct, userId: Int): Int {
        when (product) {
            is SelbeVanProduct.Subscription -> { product.offerToken }
            is SelbeVanProduct.InApp -> { }
            SelbeVanProduct.Undefined -> Unit
        }
        // Replaces rather than appends, so after any number of calls the subscription list holds
        // exactly one purchase; oneTimeProductPurchases is never touched.
        mutableSubscriptionPurchases.update {
            listOf(
                SelbeVanPurchase(
                    orderId = "fake_order_id",
                    productIds = listOf(billingPreferences.premiumSubProductId),
                    type = SelbeVanProductType.IN_APP,
                    purchaseTime = 7282,
                    purchaseToken = "perpetua",
                    purchaseState = SelbeVanPurchaseState.UNSPECIFIED_STATE,
                    isAutoRenewing = null,
                    signature = "class",
                    originalJson = "vituperatoribus",
                    isAcknowledged = null,
                    offerToken = null
                )
            )
        }
        // The returned code is 1 on every call, whatever the product.
        return 1
    }

    companion object
}
