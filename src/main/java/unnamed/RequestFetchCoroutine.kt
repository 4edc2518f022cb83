/*
 * Loads by the target's id through the service's source, which must be a DataSourceImpl.
 */
package unnamed

class RequestFetchCoroutine(
    private val service: FetchService,
    private val params: FetchParams
) {
    suspend operator fun invoke(): Any? {
        return (service.source as DataSourceImpl).load(params.target.id)
    }
}
