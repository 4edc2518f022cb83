/*
 * Fetches matches from api and maps each one to a MatchModel through mapper; a null list becomes
 * an empty list.
 */
package unnamed

class MatchListFetcher(val api:ItemTarget, val mapper: Mapper):FeedCollector{
    suspend override fun fetchMatches(): List<MatchModel> {
        val list = api.fetchMatches().matches
        return list?.map {
            mapper.toModel(
                    it
            )
        } ?: emptyList()
    }
}
