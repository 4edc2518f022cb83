/*
 * Sends a like swipe for the request id through the repository's service.
 */
package unnamed

class FetchCoroutine2(
    private val repository: SwipeRepository,
    private val request: SwipeRequest
) {
    suspend fun run() = repository.service.fetch(LikeSwipe(request.id))
}
