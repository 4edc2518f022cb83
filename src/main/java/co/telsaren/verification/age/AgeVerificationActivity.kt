/*
 * Hosts the age verification flow as an edge-to-edge Compose screen inside the app theme. onCreate
 * connects AgeVerificationScreen's callbacks to the injected Navigator: one opens contact support
 * with a subject and label from string resources, one navigates to swiping, and one finishes the
 * activity. newIntent builds the launch intent and stores the device id under EXTRA_DEVICE_ID.
 */
package co.telsaren.verification.age

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.selbevan.core.extension.deviceId
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.core.UserProvider
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Key for the device id that newIntent puts into the intent extras.
 */
const val EXTRA_DEVICE_ID = "device_id"

class AgeVerificationActivity : AppCompatActivity() {

    // The navigator is resolved with this activity as its parameter
    private val navigator: Navigator by inject { parametersOf(this) }
    private val userProvider: UserProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both scrims are transparent, so the navigation bar adds no tint in light or dark mode,
        // and content draws behind it. The systemBarsPadding passed to the screen below keeps that
        // content clear of the bars.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.auto(lightScrim = Color.TRANSPARENT, darkScrim = Color.TRANSPARENT))
        super.onCreate(savedInstanceState)

        setContent {
            ZoeTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Arguments are positional: the support lambda, the swipe navigation
                    // reference, then ::finish. The lambda reads both strings with getString only
                    // when it is invoked, not when the screen is composed.
                    AgeVerificationScreen(
                        { navigator.contactSupport(getString(R.string.age_verification_support_subject), getString(R.string.contact_support)) },
                        navigator::navigateToSwiping,
                        ::finish,
                        Modifier.systemBarsPadding()
                    )
                }
            }
        }
    }

    companion object {

        /**
         * The id is read through the deviceId extension on the given context, and its value is
         * stored, so the caller's context decides which device id is sent.
         */
        fun newIntent(context: Context): Intent = Intent(context, AgeVerificationActivity::class.java)
            .putExtra(EXTRA_DEVICE_ID, context.deviceId().value)
    }
}
