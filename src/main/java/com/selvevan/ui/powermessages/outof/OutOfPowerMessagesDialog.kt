/*
 * Shows a bottom dialog when power messages run out, with content that depends on whether the user
 * has premium. The public entry point gets the view model from Koin and hands off to an overload
 * that also takes the view model as a parameter. That overload reports once that the dialog was
 * shown and reads the view state. It then shows either a countdown to the limit renewal or two
 * buttons that offer premium. Every path out of the dialog ends in the caller's onDismiss or
 * onUpgrade callbacks.
 */
package com.selvevan.ui.powermessages.outof

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.countdown.CountDownContent
import com.selvevan.common.ui.compose.countdown.rememberCountDownState
import com.selvevan.common.ui.compose.dialog.BottomDialog
import com.selvevan.common.ui.compose.dialog.BottomDialogContent
import com.selvevan.common.ui.compose.dialog.DialogButton
import com.selvevan.common.ui.compose.dialog.DialogImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.blue
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OutOfPowerMessagesDialog(
    timeout: String,
    onDialogShown: () -> Unit,
    onUpgrade: (isExploreAllFeaturesButtonClicked: Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model and do not build a new one.
    val viewModel: OutOfPowerMessagesViewModel = koinViewModel()

    OutOfPowerMessagesDialog(
        timeout = timeout,
        onDialogShown = onDialogShown,
        onUpgrade = onUpgrade,
        onDismiss = onDismiss,
        viewModel = viewModel
    )
}

@Composable
fun OutOfPowerMessagesDialog(
    timeout: String,
    onDialogShown: () -> Unit,
    onUpgrade: (isExploreAllFeaturesButtonClicked: Boolean) -> Unit,
    onDismiss: () -> Unit,
    viewModel: OutOfPowerMessagesViewModel = koinViewModel(),
) {
    // With a Unit key the effect runs once each time the dialog enters composition, not on
    // recomposition, so onDialogShown fires once per showing.
    LaunchedEffect(Unit) { onDialogShown() }

    // Collection pauses while the lifecycle is below STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // The okay button is built on every recomposition but is used only in the countdown branch,
    // where pressing it dismisses the dialog.
    val okayButton = DialogButton(UiText.ResourceText(R.string.okay), onDismiss)
    BottomDialog(
        onDismiss = onDismiss,
        content = {
            // Premium users wait for the limit renewal; others are offered premium
            if (viewState.value.showCountDown) {
                // The raw timeout string and onDismiss are passed straight to
                // rememberCountDownState, which parses and handles them.
                CountDownContent(
                    title = UiText.ResourceText(R.string.power_message),
                    description = viewState.value.description,
                    image = UiImage.ResourceImage(R.drawable.ic_power_message),
                    countDownBrush = blue,
                    countDownState = rememberCountDownState(timeout, onDismiss),
                    primaryButton = okayButton
                )
            } else {
                // BottomDialogContent takes plain strings, so the title and description are
                // resolved here, unlike the UiText values passed to CountDownContent.
                BottomDialogContent(
                    title = stringResource(R.string.power_message),
                    description = viewState.value.description.getString(),
                    image = DialogImage.SizedImage.Large(
                        image = UiImage.ResourceImage(R.drawable.ic_power_message)
                    ),
                    actionContent = {
                        OutOfPowerMessagesPremium(onUpgrade)
                    },
                )
            }
        },
    )
}


@Composable
private fun OutOfPowerMessagesPremium(
    onUpgrade: (isExploreAllFeaturesButtonClicked: Boolean) -> Unit
) {
    Spacer(modifier = Modifier.height(24.dp))

    // The gold button passes true and the text button passes false, so the caller can tell which
    // button led to the upgrade.
    GoldButton(text = UiText.ResourceText(R.string.go_premium_now), onClick = { onUpgrade(true) })
    ZoeTextButton(
        text = stringResource(R.string.explore_premium_features),
        modifier = Modifier.padding(top = 8.dp),
        onClick = { onUpgrade(false) },
    )
}


@UiModePreview
@Composable
private fun OutOfPowerMessagesDialogPreview() {
    ZoeTheme {
    }
}
