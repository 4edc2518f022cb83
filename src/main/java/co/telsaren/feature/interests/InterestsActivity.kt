/*
 * Hosts the interests screen inside the app theme on a full-size background surface. It injects an
 * event tracker and records one screen view per fresh launch. The composable's back and done
 * callbacks both close the activity. A companion factory builds the launch intent.
 */
package co.telsaren.feature.interests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import co.telsaren.core.security.ScreenLockActivity
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.style.ZoeTheme
import org.koin.android.ext.android.inject

class InterestsActivity : ScreenLockActivity() {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreate.
     */
    private val eventTracker: EventTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track the screen view only on first creation, not when the activity is recreated.
        if (savedInstanceState == null) {
            eventTracker.trackScreen(AnalyticsEvent.ScreenView.Screen.Interests)
        }

        setContent {
            ZoeTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background,
                ) {
                    // Back and done are handled the same way: either one simply finishes the
                    // activity.
                    InterestsScreen(
                        onBack = ::finish,
                        onDone = ::finish,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, InterestsActivity::class.java)
    }
}
