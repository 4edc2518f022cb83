/*
 * repeatOnLifecycle starts a fresh collection each time the lifecycle reaches the given state and
 * cancels it when the lifecycle falls below that state, so every item emitted while it is active
 * gets rendered.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [conversation] into [activity] each time [observableLifecycle] reaches [state]. */
internal suspend fun CoroutineScope.observeDashboard(
    observableLifecycle: Lifecycle,
    state: Lifecycle.State,
    conversation: Flow<Any?>,
    activity: DashboardActivity
) = observableLifecycle.repeatOnLifecycle(state) {
    conversation.collect {
        activity.render(it)
    }
}
