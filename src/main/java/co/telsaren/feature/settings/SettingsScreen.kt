/*
 * Draws the settings screen and sends each row tap to a navigation callback, a view-model call or
 * the paywall. The view state comes from SettingsViewModel as a lifecycle-aware State, and two
 * remembered flags decide which feedback dialog is shown. One-shot values in the state (logOut,
 * authorize, errorMessage) are handled by LaunchedEffect blocks keyed on them. Those blocks call
 * the host's callbacks, and two of them then ask the model to clear the value.
 */
package co.telsaren.feature.settings

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.settings.data.ZoeSettings.SectionItem
import co.telsaren.feature.settings.ui.feedback.FeedbackEmojiDialog
import co.telsaren.feature.settings.ui.feedback.FeedbackType
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.core.navigation.SettingsDestination
import com.selbevan.featureflags.feature.SettingsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.dialog.FeedbackSimpleDialog
import com.selvevan.common.ui.compose.getString
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The tracker, flags and view model default to Koin lookups, so a caller has to pass only the
 * navigation and auth callbacks.
 */
@Composable
internal fun SettingsScreen(
    onBackPressed: () -> Unit,
    onPremiumBannerClick: (
        analyticsOrigin: AnalyticsEvent.PremiumScreenOpen.Origin,
        paidFeatureKey: PaidFeatureKey,
    ) -> Unit,
    navigateToSettingsDestination: (SettingsDestination) -> Unit,
    logOut: () -> Unit,
    authorize: () -> Unit,
    modifier: Modifier = Modifier,
    tracker: EventTracker = koinInject(),
    flags: SettingsFeatureFlags = koinInject(),
    model: SettingsViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Lambdas below read viewState.value when they run, not when they are built, so a click always
    // sees the state current at that moment.
    val viewState: State<SettingsViewState> = model.viewState.collectAsStateWithLifecycle()
    // Plain remember keeps the flag across recompositions but not across a configuration change,
    // so an open dialog closes on rotation.
    val emojiDialogVisible = remember {
        mutableStateOf(false)
    }
    val feedbackDialogVisible = remember {
        mutableStateOf(false)
    }

    Screen(
        modifier = modifier,
    ) {
        // The feedback banner and the feedback row ask with the dialog the state names.
        val askForFeedback = {
            if (viewState.value.feedbackType == FeedbackType.Emoji) emojiDialogVisible.value = true else feedbackDialogVisible.value = true
        }
        // The log-out button calls only model::logOut. The host's logOut callback runs later, from
        // the effect that watches the state's logOut flag.
        SettingsContent(
            viewState = viewState.value,
            handleSettingsAction = { item ->
                // A row with an analytics event sends it before it acts.
                item.trackingEvent?.let(tracker::trackEvent)
                when (item) {
                    is SectionItem.Destination ->
                        if (item.destination == SettingsDestination.Feedback.Chooser) askForFeedback() else navigateToSettingsDestination(item.destination)
                    is SectionItem.ExternalDestination -> navigateToSettingsDestination(item.destination)
                    // The premium switches are shown disabled to free users; a tap opens the
                    // paywall for private mode instead of changing anything.
                    is SectionItem.PremiumItem ->
                        if (viewState.value.userType.isFreeUser()) {
                            onPremiumBannerClick(AnalyticsEvent.PremiumScreenOpen.Origin.Settings, PaidFeatureKey.PrivateMode)
                        } else {
                            // Paid users change the premium switch through the model, much like
                            // the plain switches in the next branch.
                            model.handlePremiumSwitchEvent(item)
                        }
                    is SectionItem.SwitchItem -> model.handleSwitchEvent(item)
                }
            },
            onBackPressed = onBackPressed,
            onPremiumBannerClick = onPremiumBannerClick,
            onFeedbackClick = askForFeedback,
            onLogOut = model::logOut,
            onDeleteClick = { navigateToSettingsDestination(SettingsDestination.Delete) },
            flags = flags,
        )

        // Save, navigate and hide run in that order inside one click. For example, a score of 5
        // goes to the store and a score of 4 goes to the email.
        if (emojiDialogVisible.value) {
            // The chosen score is stored; a score above 4 leads to the store, any other to the
            // feedback email. The dialog is hidden in the same click.
            FeedbackEmojiDialog(
                onPositiveButtonClick = { emojiId ->
                    model.saveEmojiFeedback(emojiId)
                    navigateToSettingsDestination(if (emojiId > 4) SettingsDestination.Feedback.Store else SettingsDestination.Feedback.Email)
                    emojiDialogVisible.value = false
                },
                onDismiss = {
                    emojiDialogVisible.value = false
                },
            )
        }

        // This dialog is used when the state's feedbackType is anything other than Emoji.
        if (feedbackDialogVisible.value) {
            // Every exit path hides the dialog. Yes leads to the store, no to the feedback email;
            // dismissing stores nothing.
            FeedbackSimpleDialog(
                onYesClick = {
                    model.saveSimpleFeedback(true)
                    navigateToSettingsDestination(SettingsDestination.Feedback.Store)
                    feedbackDialogVisible.value = false
                },
                onNoClick = {
                    model.saveSimpleFeedback(false)
                    navigateToSettingsDestination(SettingsDestination.Feedback.Email)
                    feedbackDialogVisible.value = false
                },
                onDismiss = {
                    feedbackDialogVisible.value = false
                },
            )
        }

        // The effect restarts only when the flag's value changes. Nothing here resets logOut, so
        // it fires once for each change to true.
        LaunchedEffect(viewState.value.logOut) {
            if (viewState.value.logOut) {
                logOut()
            }
        }
        // clearAuthorize turns the key back, so a later authorize request changes the key again
        // and restarts the effect. Without it, a second request would not call authorize.
        LaunchedEffect(viewState.value.authorize) {
            if (viewState.value.authorize) {
                authorize()
                model.clearAuthorize()
            }
        }
        // The effect runs once for each new errorMessage value. The null check skips the run that
        // follows clearing.
        LaunchedEffect(viewState.value.errorMessage) {
            if (viewState.value.errorMessage != null) {
                // getString resolves the message with the current context before the short toast
                // is shown, and clearError then marks the error as handled.
                Toast.makeText(context, viewState.value.errorMessage?.getString(context), Toast.LENGTH_SHORT).show()
                model.clearError()
            }
        }
    }
}
