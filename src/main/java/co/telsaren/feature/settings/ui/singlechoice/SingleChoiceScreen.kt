package co.telsaren.feature.settings.ui.singlechoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.settings.ui.dialog.DeleteDialog
import co.telsaren.feature.settings.ui.dialog.LogoutDialog
import co.telsaren.feature.settings.ui.dialog.SingleChoiceDialog
import com.selvevan.common.ui.compose.Screen
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SingleChoiceScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: SingleChoiceViewModel = koinViewModel(),
) {
    val state = model.viewState.collectAsStateWithLifecycle()

    Screen(modifier) {
        SingleChoiceContent(
            model = state.value,
            onItemSelected = model::onItemSelected,
            onSubmit = { model.submit(it, onBack) },
            onBack = onBack
        )

        // Only Logout and Delete show a dialog; any other value shows nothing.
        when (state.value.dialog) {
            SingleChoiceDialog.Logout -> LogoutDialog(onConfirmed = { model.onLogout() }, onDismiss = model::hideDialog)
            SingleChoiceDialog.Delete -> DeleteDialog(onConfirmed = { model.onDelete() }, onDismiss = model::hideDialog)
            else -> Unit
        }
    }

    // Reset the finish flag once it has been observed
    LaunchedEffect(state.value.finish) {
        // The effect also reruns when finish turns back to false, so this check stops clearFinish
        // firing again.
        if (state.value.finish) {
            model.clearFinish()
        }
    }
}
