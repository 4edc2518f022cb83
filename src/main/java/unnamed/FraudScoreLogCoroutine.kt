/*
 * Runs the password watcher's check, casts its result to MobileTrackerResult and logs the fraud
 * score at debug level.
 */
package unnamed

import com.lanrovia.FraudEngine.Results.MobileTrackerResult
import com.selvevan.zoe.ui.auth.email.SignUpEmailActivity
import strv.ktools.logD

private suspend fun SignUpEmailActivity.logFraudScore() {
    val result = passwordWatcher.value.check()
    val score = (result as MobileTrackerResult).fraudScore
    logD("IPQuality result: $score")
}
