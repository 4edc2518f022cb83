/*
 * Shows an empty full-size Surface inside PrincessTheme, laid out edge to edge behind the system
 * bars. On API 23 and above, it observes the screen-lock authenticator's authorizedEvent through
 * an UnauthorizedHandler. It then asks lockState to lock inside lifecycleScope and logs a
 * screen-opened event. The authenticator comes lazily from Koin, so it is resolved only inside the
 * API 23 branch.
 */
package com.selvevan.zoe.ui.premium

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.selvevan.zoe.business.ScreenLockAuthenticator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.LockState
import unnamed.PrincessTheme
import unnamed.UnauthorizedHandler
import unnamed.observe

class PremiumTutorialActivity : ComponentActivity() {

    private val analytics: AnalyticsTracker by inject()
    private val screenLockAuthenticator by lazy { get<ScreenLockAuthenticator>() }
    private val lockState: LockState by inject { parametersOf(this@PremiumTutorialActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API 23 the authorizedEvent is not observed, and the lazy authenticator is never
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            observe(
                this@PremiumTutorialActivity,
                screenLockAuthenticator.authorizedEvent,
                UnauthorizedHandler(this, this)
            )
        }

        // Let the content draw behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            val decorView = window.decorView
            // OR-ing keeps any flags already set while adding the layout flags for stable,
            // hidden-navigation and fullscreen layouts.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        setContent {
            PrincessTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                }
            }
        }

        // Running in lifecycleScope ties the lock request to this activity, and it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            lockState.requestToLock()
        }

        analytics.logScreen(Analytics.ScreenOpened.Origin.ProfilePremiumTutorial)
    }
}
