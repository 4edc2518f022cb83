package com.selvevan.zoe.model

import com.selbevan.ads.banner.BannerAdsProperties
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import strv.ktools.SharedPreferencesProvider
import strv.ktools.long

/**
 * The banner ads' inputs. The user settings hold only whether the user has swiped; the date is
 * kept here, from the first time it is asked for after the first swipe, and it reads now until
 * then (no banner before the first swipe).
 */
class ZoeBannerAdsProperties(
    private val userProvider: UserProvider,
    private val premiumProvider: PremiumProvider,
    sharedPreferencesProvider: SharedPreferencesProvider,
) : BannerAdsProperties {
    private var firstSwipeDatePreference by sharedPreferencesProvider.long(0L, "first_swipe_date")

    override val premium: Boolean get() = premiumProvider.isActive
    override val firstSwipeDate: Long
        get() {
            val now = System.currentTimeMillis()
            if (!userProvider.firstSwipe) return now
            if (firstSwipeDatePreference == 0L) firstSwipeDatePreference = now
            return firstSwipeDatePreference
        }
}
