/*
 * Tests premium status through BillingLifecycle and BillingRepository from the global Koin
 * context. The first test starts the lifecycle on a real activity where the Play service is
 * missing, so no products load and launching a purchase fails. The second test feeds purchases
 * straight into the lifecycle's PurchasesUpdatedListener and watches the repository's flows. It
 * checks that a discounted monthly product is recorded but does not grant premium, while
 * premium.v1 does.
 */
package com.selbevan.core.billing

import android.os.Looper
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.selbevan.core.billing.model.SelbeVanProduct
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Premium status through the app's billing (googleBillingModule, the Play Billing library): with no Play service here, unpaid. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @After fun tearDown() = stopKoin()

    /**
     * The fields are initialised in declaration order, so the stub backend starts before the Koin
     * context is read on the next line.
     */
    private val backend = StubBackend.start()
    private val koin = GlobalContext.get()
    private val lifecycle = koin.get<BillingLifecycle>()
    private val billing = koin.get<BillingRepository>()

    /**
     * Builds a Purchase from its JSON and a signature. The product id is reused in the order id
     * and purchase token so that each purchase is distinct.
     */
    private fun purchase(productId: String) = Purchase(
        """{"orderId":"o-$productId","packageName":"com.selvevan.zoe","productId":"$productId","purchaseTime":1,"purchaseState":0,"purchaseToken":"t-$productId","acknowledged":true}""",
        "signature",
    )

    @Test fun withoutThePlayServiceNothingCanBeBoughtAndTheUserIsUnpaid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        lifecycle.onCreate(activity)
        // Turns the main looper 20 times with 20 ms pauses, about 400 ms in all, so the billing
        // client's connection attempt can finish before its outcome is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(billing.premiumProducts.value)
        // With no service, the launch is refused with -1 instead of showing a purchase flow.
        assertEquals(-1, lifecycle.launchBillingFlow(activity, SelbeVanProduct.InApp("boost", "Boost", "", "1", 1_000_000, "EUR"), 7))
        assertEquals(false, runBlocking { withTimeout(5_000) { billing.hasPremium.first() } })
    }

    @Test fun onlyAPurchaseOfThePremiumSubscriptionMakesTheUserPremium() {
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        (lifecycle as PurchasesUpdatedListener).onPurchasesUpdated(ok, listOf(purchase("co.telsaren.premium.monthly.discount.33")))
        // The purchase shows up in subscriptionPurchases, and the assertion reads its product ids.
        assertEquals(listOf("co.telsaren.premium.monthly.discount.33"), runBlocking { withTimeout(5_000) { billing.subscriptionPurchases.first { it.isNotEmpty() } } }.flatMap { it.productIds })
        // The discount.33 subscription is recorded but still leaves hasPremium false.
        assertEquals(false, runBlocking { withTimeout(5_000) { billing.hasPremium.first() } })
        lifecycle.onPurchasesUpdated(ok, listOf(purchase("co.telsaren.premium.v1")))
        // first { it } waits, up to the 5 s timeout, until hasPremium turns true after the v1
        // purchase.
        assertTrue(runBlocking { withTimeout(5_000) { billing.hasPremium.first { it } } })
    }
}
