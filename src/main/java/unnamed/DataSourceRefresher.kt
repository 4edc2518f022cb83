/*
 * Asks the given source to refresh and suspends until that call returns.
 */
package unnamed

internal suspend fun WorkScope.DataSourceRefresher(source: RefreshSource) {
    source.refresh()
}
