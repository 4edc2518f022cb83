/*
 * Shows the profile screen: the public composable collects the view model's view state and
 * ad-banner flag with lifecycle awareness and hands them to a private stateless overload. That
 * overload picks the UI from the screen state and routes each switch tap in one of three ways: to
 * the paywall, to a local invisible-mode notice dialog, or back to the view model. The dialog's
 * visibility lives only in local composition state.
 */
package co.telsaren.feature.profile.myprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.core.navigation.MyProfileDestination
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.settings.PremiumItemType
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun MyProfileScreen(
    navigateToMyProfileDestination: (MyProfileDestination) -> Unit,
    modifier: Modifier = Modifier,
    model: MyProfileViewModel = koinViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    val showAdBanner by model.showAdBanner.collectAsStateWithLifecycle()

    Screen(modifier = modifier) {
        // This resolves to the private overload by its parameters; view model methods are passed
        // as references, so the inner composable never holds the model.
        MyProfileScreen(
            viewState = viewState,
            showAdBanner = showAdBanner,
            onSwitchEvent = model::handleSwitchEvent,
            onInvisibleModeNoticeShown = model::reportInvisibleDialogShown,
            navigateToMyProfileDestination = navigateToMyProfileDestination,
        )
    }
}

@Composable
private fun MyProfileScreen(
    viewState: MyProfileViewState,
    showAdBanner: Boolean,
    onSwitchEvent: (PremiumItemType) -> Unit,
    onInvisibleModeNoticeShown: () -> Unit,
    navigateToMyProfileDestination: (MyProfileDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is separate from viewState.showInvisibleDialog, which only decides whether the notice
    // may be shown; this flag decides whether it is on screen now.
    var showInvisibleDialog by remember { mutableStateOf(false) }

    when (viewState.screenState) {
        ScreenState.Loading -> LoadingState()
        // An empty state draws nothing, but the dialog below can still appear.
        ScreenState.Empty -> {}
        is ScreenState.Error -> ErrorScreen(
            {},
            e = viewState.screenState.error,
        )
        is ScreenState.Content -> MyProfileContent(
            viewState,
            showAdBanner,
            navigateToMyProfileDestination,
            { type ->
                when {
                    // For free users every switch type opens the paywall with the PrivateMode key,
                    // whichever item was tapped.
                    viewState.userType.isFreeUser() -> navigateToMyProfileDestination(MyProfileDestination.Premium(AnalyticsEvent.PremiumScreenOpen.Origin.Profile, PaidFeatureKey.PrivateMode))
                    // Turning invisible mode on shows the notice dialog once (while showInvisibleDialog
                    // is set) instead of switching and reports it as shown. Otherwise onSwitchEvent.
                    type == PremiumItemType.InvisibleMode && viewState.incognitoSettings.values[type] != true && viewState.showInvisibleDialog -> {
                        // On this path the setting itself is not changed, so the switch stays off
                        // until the user taps again.
                        onInvisibleModeNoticeShown()
                        showInvisibleDialog = true
                    }
                    else -> onSwitchEvent(type)
                }
            },
            modifier,
        )
    }

    // The dialog is drawn outside the when, over whatever screen state is current.
    if (showInvisibleDialog) {
        // The second callback only dismisses the dialog, with no navigation.
        InvisibleModeDialog(
            { isClosing ->
                showInvisibleDialog = false
                // The gold button (true) opens the paywall, the explore link (false) the tutorial.
                navigateToMyProfileDestination(if (isClosing) MyProfileDestination.Premium(AnalyticsEvent.PremiumScreenOpen.Origin.Profile, PaidFeatureKey.PrivateMode) else MyProfileDestination.PremiumTutorial)
            },
            { showInvisibleDialog = false },
        )
    }
}
