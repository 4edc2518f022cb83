/*
 * Suspends while collecting the given request source until the collection ends.
 */
package unnamed

class LoadStateCoroutine(private val source: RequestSource) {
    suspend fun run() { FlowExtensions.collect(source) }
}
