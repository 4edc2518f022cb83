/*
 * Fetches through the view model's tracker and, for a non-null Match, updates filters before
 * emitting that product's plan info.
 */
package unnamed

internal class DelayedRequestRunner(private val whoLikesMeViewModel: WhoLikesMeViewModel, private val delayedRequestTimeoutMillis: Long) {
    suspend operator fun invoke() {
        // A null result returns early, so nothing is emitted.
        val product = whoLikesMeViewModel.tracker.fetch(RequestFactory(delayedRequestTimeoutMillis)) as Match? ?: return
        whoLikesMeViewModel.updateFilters(showNamesAlways = true)
        whoLikesMeViewModel.likesChannel.emit(PlanInfo(product.productId, product.basePlanId, product.offer?.offerId, product.offer?.offerToken))
    }
}
