/*
 * Runs the fragment's collection each time it reaches STARTED, and cancels it when it drops below
 * that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun startedCollectionJob(
    fragment: ComposeFragment
) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.collectWhileStarted()
    }
}
