/*
 * Hosts the chat list as a Compose screen inside a fragment and connects each user action in
 * ConversationsScreen to navigation, analytics or the view model. The view model is scoped to the
 * activity, so its state outlives this fragment's view and can be shared with other fragments of
 * the same activity. Each resume refreshes the notification state and power messages. The
 * notification permission launcher is registered only when the user taps to enable notifications,
 * and it is released in onDestroy. Paid entry points check premium status and then route either to
 * the feature or to the premium screen.
 */
package com.selvevan.zoe.ui.chat.conversations

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import co.telsaren.core.shortcuts.ShortcutHandler
import com.selbevan.ads.custom.NativeAdProvider
import com.selbevan.core.extension.areNotificationsEnabled
import com.selbevan.core.model.BoostOfferOpenOrigin
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.chat.PowerMessage
import com.selbevan.core.model.match.ActiveMatch
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.core.PremiumProvider
import com.selvevan.core.shouldGoToSettingsNotifications
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

internal class ConversationsFragment : Fragment() {
    /**
     * Obtained from the hosting activity's store, so recreating this fragment reuses the same
     * instance and its loaded data.
     */
    private val viewModel: ConversationsViewModel by activityViewModel()
    private val eventTracker: EventTracker by inject()
    private val notificationInterceptor: NotificationInterceptor by inject()
    /**
     * The parameter lambda calls requireActivity when the value is first resolved, so using
     * navigator or shortcutHandler before the fragment is attached would throw.
     */
    private val navigator: Navigator by inject { parametersOf(requireActivity()) }
    private val shortcutHandler: ShortcutHandler by inject { parametersOf(requireActivity()) }
    private val premiumProvider: PremiumProvider by inject()
    private val nativeAdProvider: NativeAdProvider by inject()
    /**
     * Stays null until the user asks to enable notifications; onDestroy unregisters it and clears
     * it.
     */
    private var notificationsPermissionLauncher: ActivityResultLauncher<String>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Runs every time the view is created, so returning to a recreated view logs the screen
        // again.
        eventTracker.trackScreen(AnalyticsEvent.ScreenView.Screen.ChatList)
        setContent {
            ZoeTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding(),
                    color = MaterialTheme.colors.background,
                ) {
                    // openChat is overloaded, and each reference resolves by the callback's
                    // parameter type: conversation rows get the ConversationWithPresence version
                    // and match tiles get the ActiveMatch version.
                    ConversationsScreen(
                        onEnableNotificationsClick = ::requestNotificationsPermissions,
                        onDiscountBannerClick = ::openDiscount,
                        onConversationClick = ::openChat,
                        onSeeAllClick = ::showGridOfMatches,
                        onMatchClick = ::openChat,
                        onPowerMessageClick = ::openPowerMessage,
                        onLikesClick = ::openLikesFromActiveMatches,
                        onWhoLikesMeClick = ::openLikesFromMessages,
                        onStartSwiping = ::openSwiping,
                        onShortcutsUpdate = ::updateShortcuts,
                        onRemoveAds = ::removeAds,
                        onBoostPromoClick = { navigator.navigateToSwipingWithBoostPaywall(BoostOfferOpenOrigin.Conversations) },
                        model = viewModel,
                        nativeAdProvider = nativeAdProvider,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the user may have changed the system setting while
        // away from this screen.
        viewModel.updateNotificationsState(requireContext().areNotificationsEnabled())
        viewModel.fetchPowerMessages()
    }

    override fun onStart() {
        super.onStart()
        // Called on each start rather than once, so the interceptor is given this lifecycle again
        // after every stop.
        notificationInterceptor.init(lifecycle, true)
    }

    override fun onDestroy() {
        // The launcher was registered directly on the activity's registry without a lifecycle
        // owner, so nothing removes it automatically. Unregistering here prevents it from
        // outliving the fragment.
        notificationsPermissionLauncher?.unregister()
        notificationsPermissionLauncher = null
        super.onDestroy()
    }

    /**
     * Logs the event in every case. Premium users go straight to likes, and everyone else sees the
     * premium screen with the Likes feature key and the caller's origin.
     */
    private fun openLikes(
        event: AnalyticsEvent,
        origin: AnalyticsEvent.PremiumScreenOpen.Origin,
    ) {
        eventTracker.trackEvent(event)

        if (premiumProvider.isActive) {
            navigator.navigateToLikes()
        } else {
            navigator.navigateToPremium(
                origin = origin,
                featureKey = PaidFeatureKey.Likes,
            )
        }
    }

    private fun openChat(conversationWithPresence: ConversationWithPresence) {
        navigator.navigateToChat(
            userId = conversationWithPresence.otherUserId,
            name = conversationWithPresence.otherUserName,
            imageUrl = conversationWithPresence.otherUserImageUrl,
            admin = conversationWithPresence.admin,
            status = conversationWithPresence.status,
        )
    }

    private fun openChat(activeMatch: ActiveMatch) {
        eventTracker.trackEvent(
            AnalyticsEvent.GridMatchesProfileTap,
        )
        // Unlike the conversation path, this one logs a tap, and because a match carries no
        // status, null is passed.
        navigator.navigateToChat(
            userId = activeMatch.id,
            name = activeMatch.name,
            imageUrl = activeMatch.imageUrl,
            admin = activeMatch.admin,
            status = null,
        )
    }

    private fun openDiscount() {
        navigator.navigateToOffer(
            origin = AnalyticsEvent.PremiumScreenSpecialOffer.Origin.WinBackBanner,
        )
    }

    private fun openLikesFromActiveMatches() = openLikes(
        event = AnalyticsEvent.GridMatchesWhoLikesMeTap,
        origin = AnalyticsEvent.PremiumScreenOpen.Origin.ChatListActiveMatchesWhoLikesMe
    )

    private fun openLikesFromMessages() = openLikes(
        event = AnalyticsEvent.ChatListWhoLikesMeTap,
        origin = AnalyticsEvent.PremiumScreenOpen.Origin.ChatListMessagesWhoLikesMe
    )

    /**
     * The power message id is passed as the user id. The list is fetched again when the opened
     * screen returns a result, so changes made there show up.
     */
    private fun openPowerMessage(powerMessage: PowerMessage) {
        navigator.navigateToShowPowerMessage(
            userId = powerMessage.id,
            received = true,
            declined = false,
            origin = AnalyticsEvent.PowerMessageReceivedOpen.Origin.Chat,
            relationToMe = true,
            onActivityResult = { viewModel.fetchPowerMessages() },
        )
    }

    private fun openSwiping() {
        navigator.navigateToSwiping()
    }

    private fun removeAds() {
        eventTracker.trackEvent(
            event = AnalyticsEvent.AdRemoveAdsButtonClick(
                origin = AnalyticsEvent.AdRemoveAdsButtonClick.Origin.Conversations,
            ),
        )
        navigator.navigateToPremium(
            origin = AnalyticsEvent.PremiumScreenOpen.Origin.Ads,
            featureKey = PaidFeatureKey.Ads,
        )
    }

    private fun requestNotificationsPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 onward, POST_NOTIFICATIONS is a runtime permission. A new launcher
            // is registered on each tap and replaces the field's previous value.
            notificationsPermissionLauncher = requireActivity().activityResultRegistry.register(
                "request_permission", ActivityResultContracts.RequestPermission()
            ) { success ->
                if (success) viewModel.updateNotificationsState(isEnabled = true)
                else if (shouldGoToSettingsNotifications()) {
                    // After a denial, the settings dialog appears only when
                    // shouldGoToSettingsNotifications allows it. Otherwise nothing else happens.
                    navigator.openGoToNotificationSettingsDialog()
                }
            }.also { it.launch(Manifest.permission.POST_NOTIFICATIONS) }
        } else {
            // Before Android 13 there is no runtime request to make, so system settings are the
            // only route.
            navigator.openGoToNotificationSettingsDialog()
        }
    }

    /**
     * The tap is logged before navigation starts.
     */
    private fun showGridOfMatches() = eventTracker.trackEvent(AnalyticsEvent.GridMatchesSeeAllTap)
        .also { navigator.navigateToGridOfMatches() }

    /**
     * Chat shortcuts are rebuilt from the full list the screen reports each time it changes.
     */
    private fun updateShortcuts(conversations: List<ConversationWithPresence>) {
        shortcutHandler.updateChatShortcuts(
            context = requireContext(),
            conversations = conversations,
        )
    }
}
