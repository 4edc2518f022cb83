/*
 * Shows the nested settings screen behind the screen lock and links its Compose callbacks to the
 * view model and the navigator. newIntent stores the settings type under a key that
 * NestedSettingsArgs reads back from saved state.
 */
package co.telsaren.feature.settings.ui.nested

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import co.telsaren.core.security.ScreenLockActivity
import co.telsaren.feature.settings.data.NestedSettingsType
import com.selbevan.core.extension.putEnumExtra
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NestedSettingsActivity : ScreenLockActivity() {

    companion object {

        fun newIntent(context: Context, nestedSettingsType: NestedSettingsType) =
            Intent(context, NestedSettingsActivity::class.java).apply {
                // This key string must match the one NestedSettingsArgs reads, and that code
                // expects an Int index into NestedSettingsType.values().
                putEnumExtra("nestedSettingsType", nestedSettingsType)
            }

    }

    private val navigator: Navigator by inject { parametersOf(this) }
    private val viewModel: NestedSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ZoeTheme {
                NestedSettingsScreen(
                    onBack = ::onBackPressed,
                    authorize = { authenticate { if (it) viewModel.fingerprintEnabled() } },
                    navigateToSettingsDestination = { navigator.navigateToDestination(it) },
                    model = viewModel
                )
            }
        }

    }

}
