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
import co.telsaren.feature.settings.ui.feedback.FeedbackEmojiDialog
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

@Composable
fun SettingsScreen(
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
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background reach the effects below only once the screen is started again.
    val viewState: State<SettingsViewState> = model.viewState.collectAsStateWithLifecycle()
    // Dialog visibility uses remember rather than rememberSaveable. It survives recomposition but
    // resets to hidden when the activity is recreated.
    val emojiDialogVisible = remember {
        mutableStateOf(false)
    }
    val feedbackDialogVisible = remember {
        mutableStateOf(false)
    }

    Screen(
        modifier = modifier,
    ) {
        SettingsContent(
            viewState = viewState.value,
            onDestinationSelected = { destination ->
                when (destination) {
                    is HairColorSettingsDestination -> {
                        // In each branch the tap event is sent before the navigation callback is
                        // invoked.
                        tracker.sendButtonTapEvents(HairColor)
                        navigateToSettingsDestination(destination)
                    }

                    is NameSettingsDestination -> {
                        tracker.sendButtonTapEvents(Name)
                        navigateToSettingsDestination(destination)
                    }

                    is SelectedCitySettingsDestination -> {
                        tracker.sendButtonTapEvents(CurrentCity)
                        navigateToSettingsDestination(destination)
                    }

                    is FilterCitiesSettingsDestination -> {
                        tracker.sendButtonTapEvents(CityOfInterest)
                        navigateToSettingsDestination(destination)
                    }

                    is FilterPreferencesSettingsDestination -> {
                        tracker.sendButtonTapEvents(SearchOptions)
                        navigateToSettingsDestination(destination)
                    }

                    is LocationsSettingsDestination -> {
                        tracker.sendButtonTapEvents(Locations)
                        navigateToSettingsDestination(destination)
                    }

                    is TripsSettingsDestination -> {
                        tracker.sendButtonTapEvents(Trips)
                        navigateToSettingsDestination(destination)
                    }

                    is PrivacySettingsDestination -> {
                        tracker.sendButtonTapEvents(SettingsButtonType.Privacy)
                        navigateToSettingsDestination(destination)
                    }

                    is PrideRulesSettingsDestination -> {
                        tracker.sendButtonTapEvents(PrideRules)
                        navigateToSettingsDestination(destination)
                    }

                    is PartnerSettingsDestination -> {
                        tracker.sendButtonTapEvents(Partner)
                        navigateToSettingsDestination(destination)
                    }

                    is NotificationsSettingsDestination -> {
                        tracker.sendButtonTapEvents(Notifications)
                        navigateToSettingsDestination(destination)
                    }

                    is AboutSettingsDestination -> {
                        tracker.sendButtonTapEvents(SettingsButtonType.AboutSettings)
                        navigateToSettingsDestination(destination)
                    }

                    is PremiumAppearancePreviewDestination -> {
                        tracker.sendButtonTapEvents(PremiumAppearancePreview)
                        // Premium rows do not navigate to a settings destination. They open the
                        // premium flow, passing the analytics origin and the paid feature key that
                        // belong to that row.
                        onPremiumBannerClick(
                            AnalyticsEvent.PremiumScreenOpen.Origin.PREMIUM_APPEARANCE_PREVIEW,
                            PaidFeatureKey.APPEARANCE_CUSTOMIZATION_KEY,
                        )
                    }

                    is PremiumPrioritySearchDestination -> {
                        tracker.sendButtonTapEvents(PremiumPrioritySearch)
                        onPremiumBannerClick(
                            AnalyticsEvent.PremiumScreenOpen.Origin.PREMIUM_PRIORITY_SEARCH,
                            PaidFeatureKey.PRIORITY_SEARCH_KEY,
                        )
                    }

                    is OtherPrideAppsSettingsDestination -> {
                        tracker.sendButtonTapEvents(OtherPrideApps)
                        navigateToSettingsDestination(destination)
                    }

                    is DeleteProfileSettingsDestination -> {
                        tracker.sendButtonTapEvents(DeleteProfile)
                        navigateToSettingsDestination(destination)
                    }

                    is HelpSettingsDestination -> {
                        tracker.sendButtonTapEvents(SettingsButtonType.Help)
                        navigateToSettingsDestination(destination)
                    }

                    is ManageSubscriptionSettingsDestination -> {
                        tracker.sendButtonTapEvents(ManageSubscription)
                        navigateToSettingsDestination(destination)
                    }

                    is TermsSettingsDestination -> {
                        // Terms is the only destination here that sends no button-tap event before
                        // navigating.
                        navigateToSettingsDestination(destination)
                    }
                }
            },
            onBackPressed = onBackPressed,
            onPremiumBannerClick = onPremiumBannerClick,
            onEmojiClicked = {
                tracker.sendButtonTapEvents(ThumbButtonType.LIKE)

                emojiDialogVisible.value = true
            },
            onLogoutClicked = model::logOut,
            navigateToSharePrideYourPride = {
                navigateToSettingsDestination(SharePrideYourPrideSettingsDestination)
            },
            flags = flags,
        )

        if (emojiDialogVisible.value) {
            // The chosen emojiId is carried into the celebrate destination, and the dialog is
            // hidden in the same click.
            FeedbackEmojiDialog(
                onPositiveButtonClick = { emojiId ->
                    navigateToSettingsDestination(PickEmojiCelebrateSettingsDestination(emojiId))
                    emojiDialogVisible.value = false
                },
                onDismiss = {
                    emojiDialogVisible.value = false
                },
            )
        }

        if (feedbackDialogVisible.value) {
            // Every exit path, whether positive, negative or dismiss, hides the dialog. Only the
            // positive one navigates to feedback.
            FeedbackSimpleDialog(
                onPositiveButtonClick = {
                    navigateToSettingsDestination(FeedbackSettingsDestination())
                    feedbackDialogVisible.value = false
                },
                onNegativeButtonClick = {
                    feedbackDialogVisible.value = false
                },
                onDismiss = {
                    feedbackDialogVisible.value = false
                },
            )
        }

        // The log-out flag is never cleared here, so logOut runs once when the flag turns true. It
        // runs again only if the state goes false and then true again, because the effect restarts
        // only when its key changes.
        LaunchedEffect(viewState.value.logOut) {
            if (viewState.value.logOut) {
                logOut()
            }
        }
        LaunchedEffect(viewState.value.authorize) {
            if (viewState.value.authorize) {
                authorize()
                // Resetting the flag after authorize gives the key a true→false step. Without it,
                // a later authorize request would leave the key unchanged at true, and the effect
                // would not restart.
                model.clearAuthorize()
            }
        }
        // The effect is keyed on the message itself, so a change from one non-null message to
        // another also shows a new toast.
        LaunchedEffect(viewState.value.errorMessage) {
            if (viewState.value.errorMessage != null) {
                Toast.makeText(context, viewState.value.errorMessage?.getString(context), Toast.LENGTH_SHORT).show()
                // Clearing to null lets a later error with an equal message change the key again
                // and show its toast. Without it, an equal message would keep the same key and be
                // dropped.
                model.clearError()
            }
        }
    }
}
