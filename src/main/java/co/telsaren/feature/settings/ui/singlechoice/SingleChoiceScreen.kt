/*
 * Renders a single-choice settings list and routes each confirmed key. Logout and delete open a
 * confirmation dialog stored in the view state. Freeze goes straight to the view model's update. A
 * language key sets the app locales and navigates back. When the view model marks the state
 * finished, an effect clears that flag and leaves the screen.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.settings.data.SingleChoiceItemKey
import co.telsaren.feature.settings.ui.dialog.DeleteDialog
import co.telsaren.feature.settings.ui.dialog.LogoutDialog
import co.telsaren.feature.settings.ui.dialog.SingleChoiceDialog
import com.selvevan.common.ui.compose.Screen
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun SingleChoiceScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: SingleChoiceViewModel = koinViewModel(),
) {
    val state = model.viewState.collectAsStateWithLifecycle()

    Screen(modifier) {
        SingleChoiceContent(
            viewState = state.value,
            onItemSelected = model::onItemSelected,
            onDone = { key ->
                when (key) {
                    // Logout and delete only show a dialog here; the update is sent only after the
                    // user confirms in the dialog below.
                    SingleChoiceItemKey.ManageAccount.Logout -> model.showDialog(SingleChoiceDialog.Logout)
                    SingleChoiceItemKey.ManageAccount.Delete -> model.showDialog(SingleChoiceDialog.Delete)
                    SingleChoiceItemKey.ManageAccount.Freeze -> model.update(key)
                    is SingleChoiceItemKey.Language -> {
                        // A language key bypasses the view model and applies its code through
                        // AppCompat at once.
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(key.languageCode))
                        onBack()
                    }
                }
            },
            onBack = onBack
        )

        when (state.value.dialog) {
            // The dialog is hidden before the confirmed action is sent.
            SingleChoiceDialog.Logout -> LogoutDialog(onLogout = { model.hideDialog(); model.update(SingleChoiceItemKey.ManageAccount.Logout) }, onDismiss = model::hideDialog)
            SingleChoiceDialog.Delete -> DeleteDialog(onDelete = { model.hideDialog(); model.update(SingleChoiceItemKey.ManageAccount.Delete) }, onDismiss = model::hideDialog)
            else -> Unit
        }
    }

    // Reset the finish flag once it has been observed
    LaunchedEffect(state.value.finish) {
        // The effect restarts when finish changes; clearing it before onBack stops a later true
        // value from navigating back twice.
        if (state.value.finish) {
            model.clearFinish()
            onBack()
        }
    }
}
