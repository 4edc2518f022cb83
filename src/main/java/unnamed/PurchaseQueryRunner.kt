/*
 * Queries purchases through the handler's billing client with the given params. It records in
 * analytics whether any purchase came back, then passes the full result to the callback.
 */
package unnamed

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.selvevan.zoe.business.BillingHandler

class PurchaseQueryRunner(
    private val handler: BillingHandler,
    private val params: QueryPurchasesParams,
    private val onResult: (PurchasesResult) -> Unit
) {
    suspend fun run() {
        val result = handler.billingClient.queryPurchasesAsync(params)

        val purchases = result.purchasesList
        val hasActivePurchases = purchases.isNotEmpty()
        handler.analytics.setHasActivePurchases(hasActivePurchases)
        onResult.invoke(result)
    }
}
