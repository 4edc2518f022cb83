/*
 * Suspends on the owner's loader for the given request and returns its result unchanged.
 */
package unnamed

class ResultFetcher(
    private val owner: LoaderHost,
    private val source: LoadRequest
) {
    suspend fun fetch(): Any? {
        return owner.loader.load(source)
    }
}
