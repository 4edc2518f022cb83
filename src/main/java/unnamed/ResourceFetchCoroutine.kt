/*
 * Exchanges the key as an auth code through the source's fetcher.
 */
package unnamed

class ResourceFetchCoroutine(
    private val source: ResourceSource,
    private val key: String,
) {

    suspend fun fetch(): FetchResult {
        return source.fetcher.exchangeAuthCode(key = key)
    }
}
