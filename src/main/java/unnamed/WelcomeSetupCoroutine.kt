/*
 * Repeats a collect block, built from the event channel and the welcome activity, each time the
 * owner reaches the given lifecycle state.
 */
package unnamed

import com.selvevan.zoe.ui.auth.WelcomeActivity

private object WelcomeSetupCoroutine {

    suspend fun welcomeSetup(
        lifecycleOwner: LifecycleOwner,
        state: LifecycleState,
        eventChannel: EventChannel,
        activity: WelcomeActivity,
    ) {
        LifecycleRepeater.repeatOnState(
            lifecycleOwner,
            state,
            WelcomeCollectBlock(eventChannel, null, activity),
        );
    }
}
