/*
 * A callback whose behaviour is picked by mode. Mode 0 takes a purchases result and launches one
 * verification coroutine per product of each purchase, passing that purchase's token. Any other
 * mode turns a progress event into a count of feed views, which is zero while loading or on error.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult

class PurchaseRestoreAction(private val owner: BillingViewModel, private val mode: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (mode) {
            0 -> {
                val result = p1 as PurchasesResult
                for (purchase in result.purchasesList) {
                    val purchaseToken = purchase.purchaseToken
                    for (sku in purchase.products) {
                        // A purchase with several products starts several verifications that share
                        // one token.
                        Coroutines.launch(owner, null, 0, VerifyPurchaseCoroutine(owner, sku, purchaseToken, null), 3)
                    }
                }
                return Unit
            }
            else -> {
                val state = p1 as ProgressEvent
                // Counts the feeds that still have unseen content
                val feeds = when (state) {
                    is PurchaseSuccess -> (state.value as List<FeedConfig?>).filterNotNull().mapNotNull { feedConfig ->
                         FeedUiMapper.feedView(feedConfig, owner.featureFlags)
                    }.filter { it.feed.unseen }.size
                    is LoadingEvent, is ZoeErrorResult -> 0
                }
                return feeds
            }
        }
    }
}
