/*
 * Routes a deep link to a screen, either by opening an activity through the given context or by
 * switching a dashboard section through the coordinator. The target screen, user id and
 * special-offer pricing type can come from explicit arguments, from a BranchDeepLink, or from
 * both. Values from the link take precedence, and the resolved target picks exactly one navigation
 * action.
 */
package com.selvevan.zoe.business

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.extensions.fetchExecutor
import com.selvevan.zoe.model.entity.BranchDeepLink
import com.selvevan.zoe.model.enums.PremiumOpenedFrom
import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.TargetScreenEnum
import com.selvevan.zoe.model.enums.TargetScreenEnum.*
import com.selvevan.zoe.ui.DashboardCoordinator
import com.selvevan.zoe.ui.Section.*
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.preferences.AccountActivity
import com.selvevan.zoe.ui.preferences.ProfileCompletenessActivity
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import com.selvevan.zoe.ui.premium.PremiumActivity
import com.selvevan.zoe.ui.premium.SpecialOfferActivity
import java.util.concurrent.ExecutorService

class DeepLinkHandler(
    private val dashboardCoordinator: DashboardCoordinator,
    remoteLogger: RemoteLogger
) {

    /**
     * Resolves the link data first, then dispatches on the target; when no target is resolved,
     * nothing happens.
     */
    @Suppress("UNUSED_VARIABLE", "DuplicatedCode")
    fun handleDeepLink(
        context: Context,
        branchDeepLink: BranchDeepLink? = null,
        targetScreen: TargetScreenEnum? = null,
        specialOfferPricingTypeCode: String? = null
    ) {
        // The user id only ever comes from a BranchDeepLink, so a conversation target given as a
        // plain argument has no user to open.
        var userId: Number? = null
        var deepLinkTarget: TargetScreenEnum? = targetScreen
        // Decodes the pricing type from its string code through the enum's indexed lookup; without
        // a code it stays null.
        var deepLinkSpecialOfferType = if (specialOfferPricingTypeCode != null) {
            SpecialOfferPricingType[specialOfferPricingTypeCode]
        } else null

        // Handle deep-linking route
        if (branchDeepLink != null) {
            userId = branchDeepLink.userId
            // The link's pricing type replaces the one decoded from specialOfferPricingTypeCode,
            // even when a code was passed.
            deepLinkSpecialOfferType = branchDeepLink.specialOfferPricingType
            // An unrecognised target name from the link gives null here, so the targetScreen
            // argument stays in effect rather than being cleared.
            val target = TargetScreenEnum.get(branchDeepLink.targetScreen)
            if (target != null) {
                deepLinkTarget = target
            }
        }

        deepLinkTarget?.let {
            when (it) {
                // Opens the chat with that user; with no user id this branch silently does
                // nothing.
                DEEP_LINK_CONVERSATION -> userId?.let { id ->
                    context.startActivity(
                        ChatActivity.newIntent(
                            context,
                            id.toLong()
                        )
                    )
                }
                DEEP_LINK_CHAT -> dashboardCoordinator.goTo(Chat)
                DEEP_LINK_FEED -> dashboardCoordinator.goTo(Feed)
                DEEP_LINK_CARDS -> dashboardCoordinator.goTo(DashboardSection.Cards)
                DEEP_LINK_LIKES -> dashboardCoordinator.goTo(LikesSection.Likes)
                DEEP_LINK_MY_SWIPES -> dashboardCoordinator.goTo(LikesSection.MySwipes)
                // Switches to the profile section with a null argument.
                DEEP_LINK_PROFILE -> dashboardCoordinator.goTo(Profile(null))
                DEEP_LINK_PROFILE_COMPLETENESS -> context.startActivity(
                    Intent(
                        context,
                        ProfileCompletenessActivity::class.java
                    )
                )
                DEEP_LINK_ACCOUNT -> context.startActivity(
                    Intent(
                        context,
                        AccountActivity::class.java
                    )
                )
                // Opens the system notification settings page for this app; the extras that
                // identify the app differ by platform version below.
                DEEP_LINK_NOTIFICATIONS -> context.startActivity(Intent().apply {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // before Android 8
                        putExtra("app_package", context.packageName)
                        putExtra("app_uid", context.applicationInfo.uid)
                    } else {
                        // for Android 8 and above
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    }
                })
                // Marks the premium screen as opened from a deep link.
                DEEP_LINK_PREMIUM -> context.startActivity(
                    PremiumActivity.newIntent(
                        context,
                        PremiumOpenedFrom.DEEP_LINK,
                        0
                    )
                )
                DEEP_LINK_PROFILE_PHOTOS -> context.startActivity(
                    ProfilePhotosActivity.newIntent(
                        context
                    )
                )
                // Passes the resolved pricing type, which may be null when neither the link nor
                // the code supplied one.
                DEEP_LINK_SPECIAL_OFFER -> context.startActivity(
                    SpecialOfferActivity.newIntent(
                        context,
                        deepLinkSpecialOfferType
                    )
                )
            }
            val executor: ExecutorService = fetchExecutor
        }
    }

}
