/*
 * Queries purchases through the activity's lazy billing handler; the holder must really be a
 * PurchaseCallbackHolder or the cast throws.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

class BillingStartCoroutine(
    private val activity: DashboardActivity,
    private val holder: PurchaseListenerHolder,
) {

    fun start() {
        activity.billingHandlerLazy.value.queryPurchases((holder as PurchaseCallbackHolder).listener)
    }
}
