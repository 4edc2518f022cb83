/*
 * Suspends while the token store of the owner's fetcher refreshes; the cast throws if the fetcher
 * is another type.
 */
package unnamed

class CollectLoopAction(private val owner: CollectLoopOwner) {
    suspend operator fun invoke() {
        (owner.fetcher as InstagramTokenFetcher).tokenStore.refresh()
    }
}
