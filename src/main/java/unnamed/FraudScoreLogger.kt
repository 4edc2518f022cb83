/*
 * Reads the fraud tracker from the activity's profile handler, runs its track call and logs the
 * resulting fraud score at debug level.
 */
package unnamed

import com.lanrovia.FraudEngine.Results.MobileTrackerResult
import com.selvevan.zoe.ui.auth.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import strv.ktools.logD

class FraudScoreLogger(val activity: WelcomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = activity.profileHandler.value as FraudTracker
        val fraudScore = tracker.track()
        logD("IPQuality result: ${(fraudScore as MobileTrackerResult).fraudScore}")
    }
}
