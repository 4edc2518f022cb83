/*
 * On each Invalid swiping cache state, reloads data, logs, then resets the session's swiping
 * cache.
 */
package co.telsaren.feature.swiping

import co.telsaren.core.session.model.SwipingCacheState
import kotlinx.coroutines.flow.collectLatest
import strv.ktools.logMe

class InvalidDataStatusCollector(private val viewModel: SwipingViewModel) {
    suspend fun collect() {
        viewModel.sessionState.swipingCacheState.collectLatest {
            if (it == SwipingCacheState.Invalid) {
                // Runs before the reset, so a throwing reload leaves the cache unreset.
                viewModel.reloadData()
                logMe("Filter has changed")
                viewModel.sessionController.resetSwipingCache()
            }
        }
    }
}
