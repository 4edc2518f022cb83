package com.selvevan.zoe.model

import com.selbevan.ads.rewarded.RewardedAdsProperties
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider

/**
 * The rewarded ads' inputs, from the signed-in user's settings: the last rewarded ad is
 * remembered across launches.
 */
class ZoeRewardedAdsProperties(
    private val userProvider: UserProvider,
    private val premiumProvider: PremiumProvider,
) : RewardedAdsProperties {
    override val lastAdShowTime: Long get() = userProvider.rewardedAdsShownTime
    override val installDate: Long get() = userProvider.installDate
    override val premium: Boolean get() = premiumProvider.isActive
    /** The user has answered the feedback dialog. */
    override val preconditionFulfilled: Boolean
        get() = userProvider.feedbackGiven || userProvider.feedbackDialogAlreadyAccepted || userProvider.feedbackDialogDeclined

    override fun showAd() {
        userProvider.rewardedAdsShownTime = System.currentTimeMillis()
    }
}
