/*
 * Composable for the onboarding birthday step: it collects the view model's state with lifecycle
 * awareness and shows a loading indicator, an error screen with retry, or the birthday input with
 * an optional gift dialog. Input goes to the model through saveBirthday, validateBirthday and
 * onNext with the device id. The model replies by setting shouldContinue or existingEmail, which
 * keyed effects turn into navigation callbacks before asking the model to clear them. Dialog
 * visibility and input focus are remembered locally in composition rather than held by the model.
 */
package co.telsaren.feature.auth.onboarding.birhday

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.onboarding.step.BirthdayStep
import co.telsaren.feature.auth.onboarding.step.photo.GiftDialog
import com.selbevan.core.extension.deviceId
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OnboardingBirthdayScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExistingEmail: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: OnboardingBirthdayViewModel = koinViewModel(),
) {
    // Keyed on Unit, so tracking fires when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { model.trackScreenShown() }

    val context = LocalContext.current
    val state by model.viewState.collectAsStateWithLifecycle()
    var showGiftDialog by remember { mutableStateOf(false) }

    // Passed as requestFocus, so the birthday input asks for focus only once the gift dialog is
    // skipped or dismissed.
    var giftPending by remember { mutableStateOf(false) }
    // Keyed on Unit, so giftEnabled is read only once, on first composition; later changes to it
    // do not re-run this. When the gift is disabled, the step is marked pending at once. Otherwise
    // the dialog appears after 500 ms and tells the model it was shown.
    LaunchedEffect(Unit) {
        if (!state.giftEnabled) {
            giftPending = true
        } else {
            delay(500)
            showGiftDialog = true
        }
    }

    // Reads the date ordering from the context once; the model exposes the result as
    // state.daysFirst.
    LaunchedEffect(Unit) { model.dateFormatOrder(context) }

    when {
        state.loading -> LoadingState()
        // Retry repeats the same onNext call as the input's continue action.
        state.offlineError != null -> ErrorScreen(
            primaryAction = { model.onNext(context.deviceId()) },
            modifier = Modifier.navigationBarsPadding(),
            e = state.offlineError,
        )

        else -> {
            BirthdayStep(
                value = state.birthdayString,
                progress = state.progress,
                useDatePickerFormat = state.daysFirst,
                requestFocus = giftPending,
                onNext = { model.onNext(context.deviceId()) },
                onBack = {
                    onBack()
                    model.clearError()
                },
                onDateStringChange = model::saveBirthday,
                onDateValid = model::validateBirthday,
                modifier = modifier
            )
            if (showGiftDialog) {
                GiftDialog(
                    name = state.name,
                    onDialogShown = model::giftDialogShown,
                    onDismiss = {
                        giftPending = true
                        showGiftDialog = false
                    },
                )
            }
        }
    }

    // Clearing the flag after navigating lets a later true value change the key and fire this
    // effect again.
    LaunchedEffect(state.shouldContinue) {
        if(state.shouldContinue){
            onNext()
            model.clearContinueState()
        }
    }

    LaunchedEffect(state.existingEmail) {
        if (state.existingEmail != null) {
            // The not-null assertion is used because state is a delegated property, so the null
            // check above does not smart-cast it.
            onExistingEmail(state.existingEmail!!)
            model.clearError()
        }
    }
}
