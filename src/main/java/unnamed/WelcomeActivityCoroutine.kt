/*
 * Collects the integer event channel into a welcome-screen collector each time the lifecycle
 * reaches the given state, cancelling when it drops below that state and restarting when it
 * returns.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvevan.zoe.ui.auth.WelcomeActivity

class WelcomeActivityCoroutine(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: EventChannel<Int>,
    private val activity: WelcomeActivity,
) {

    public suspend operator fun invoke() =
        lifecycle.repeatOnLifecycle(state) {
            flow.collect(WelcomeScreenCollector(activity))
        }
}
