/*
 * Triggers a single refresh of the configuration through the refresher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshConfigLambda(
    private val refresher: ConfigRefresher,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        refresher.refresh()
    }
}
