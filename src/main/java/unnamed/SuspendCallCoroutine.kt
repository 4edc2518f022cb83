/*
 * Calls suspendCall with index on the api of the view model's mediaPlayer, which must be a
 * MatchListFetcher or the cast throws.
 */
package unnamed

internal suspend fun suspendCallCoroutine(owner: ChatViewModel, index: Int) {
    (owner.mediaPlayer as MatchListFetcher).api.suspendCall(index)
}
