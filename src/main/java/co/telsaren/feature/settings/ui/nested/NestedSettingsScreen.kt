/*
 * Renders a nested settings page from the view model's state and routes item taps: switch items go
 * to the model, both destination kinds go to the navigation callback, and premium items do
 * nothing. Two effects react to one-shot signals in the state. An authorize request calls the
 * authorize callback, and an error message shows a toast. Each effect then clears its signal in
 * the model so it does not fire again.
 */
package co.telsaren.feature.settings.ui.nested

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.settings.data.SettingsItem
import com.selbevan.core.navigation.SettingsDestination
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.getString
import org.koin.compose.viewmodel.koinViewModel

@Composable
public fun NestedSettingsScreen(
    onBack: () -> Unit,
    authorize: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToSettingsDestination: (SettingsDestination) -> Unit,
    model: NestedSettingsViewModel = koinViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background only reach the UI on return.
    val state = model.viewState.collectAsStateWithLifecycle()

    Screen(modifier = modifier) {
        NestedSettingsContent(
            viewState = state.value,
            action = { item ->
                when (item) {
                    is SettingsItem.SwitchItem -> model.changeSwitch(item.type)
                    is SettingsItem.Destination -> navigateToSettingsDestination(item.destination)
                    is SettingsItem.ExternalDestination -> navigateToSettingsDestination(item.destination)
                    is SettingsItem.PremiumItem -> Unit
                }
            },
            onBack = onBack,
        )
    }

    // Keyed on the flag, so the effect reruns only when the flag changes. Resetting it to false
    // lets a later request change the key again.
    LaunchedEffect(state.value.authorize) {
        if (state.value.authorize) {
            authorize()
            model.clearAuthorize()
        }
    }

    val context = LocalContext.current
    // A repeated identical error would not retrigger while the old one is still set, which is why
    // clearError runs right after the toast.
    LaunchedEffect(state.value.errorMessage) {
        state.value.errorMessage?.let { error ->
            Toast.makeText(context, error.getString(context), Toast.LENGTH_SHORT).show()
            model.clearError()
        }
    }
}
