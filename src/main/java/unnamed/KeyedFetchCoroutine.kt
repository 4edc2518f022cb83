/*
 * Passes the request's plain annotated text to repository.api.query and returns its untyped
 * result.
 */
package unnamed

class KeyedFetchCoroutine(
    private val repository: KeyedRepository,
    private val request: TextFieldValue,
) {

    suspend fun fetch(): Any {
        return repository.api.query(request.annotatedString.text)
    }
}
