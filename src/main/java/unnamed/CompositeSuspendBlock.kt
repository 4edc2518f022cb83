/*
 * Runs one of three paged requests, chosen by kind: 0 calls the profile API's load, 1 calls
 * loadPage, and any other value runs a Giphy search. The owner and the payload are cast to the
 * types each branch expects, so a kind that does not match them throws ClassCastException.
 */
package unnamed

class CompositeSuspendBlock(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) {
    private var scale: Int = 0
    private var index: Int = 0

    suspend fun invokeBlock(scale: Int, index: Int): Any? {
        // The arguments are stored in fields before branching, because the branches read the index
        // back from the field.
        this.scale = scale
        this.index = index
        when (this.kind) {
            0 -> {
                val api = (this.owner as ProfileSummaryLoader).profileApi
                val cursor = this.index
                val offset = scale * cursor
                val ids = this.payload as List<*>
                return api.load(cursor, offset, ids)
            }
            1 -> {
                val api = (this.owner as ProfileSummaryLoader).profileApi
                val cursor = this.index
                val offset = scale * cursor
                val ids = this.payload as List<*>
                return api.loadPage(cursor, offset, ids)
            }
            else -> {
                val holder = this.owner as GiphySearchHolder
                val apiKey = (holder.config as AppConfig).giphyApiKey
                val apiService = holder.api
                val term = this.payload as String
                // Offset is scale times index and the limit is the index, so scale 2 with index 25
                // gives offset 50 and limit 25.
                val offset = scale * index
                val limit = index
                return apiService.search(apiKey, term, offset, limit)
            }
        }
    }
}
