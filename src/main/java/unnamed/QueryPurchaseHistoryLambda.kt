/*
 * Queries the billing client's subscription purchase history and saves every product found there
 * as the purchased product list, through authRepository cast to PremiumPreferences.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import com.selvevan.zoe.ui.auth.WelcomeActivity

suspend fun QueryPurchaseHistoryLambda(activity: WelcomeActivity) {
    with(WelcomeActivity) {
        with(activity) {
            with(billingHandler.value) {
                val params = QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

                val purchaseHistoryResult = billingClient.queryPurchaseHistory(params)
                val purchaseHistoryRecords = purchaseHistoryResult.purchaseHistoryRecordList
                // A null record list leaves the stored product list unchanged.
                if(purchaseHistoryRecords != null) {
                    val productLists = purchaseHistoryRecords.map { it.products }
                    // Records can share products, so the set drops duplicates: [[a], [a, b]] gives
                    // {a, b}.
                    val allProducts = productLists.flatten().toSet()

                    (authRepository.value as PremiumPreferences).purchasedProductList = allProducts
                }
            }
        }
    }
}
