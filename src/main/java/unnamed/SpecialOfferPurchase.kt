/*
 * Casts the activity's lazily held value to BillingHandler and the request to PurchaseParams. It
 * then queries the requested product, passing both callbacks through.
 */
package unnamed

import com.selvevan.zoe.business.BillingHandler
import com.selvevan.zoe.ui.premium.special.SpecialOfferActivity

suspend fun SpecialOfferPurchase(activity: SpecialOfferActivity, request: PurchaseRequest) {
    val value = activity.countdownLazy.value as BillingHandler
    val params = request as PurchaseParams
    val query = ProductQuery(params.product)
    val onFinished = params.onFinished
    val onResult = params.onResult
    value.queryProducts(query, onResult, onFinished)
}
