/*
 * User and timing state read by the rewarded ad gate, plus a hook called on each show.
 */
package com.selbevan.ads.rewarded

interface RewardedAdsProperties {
    val lastAdShowTime: Long
    val installDate: Long
    val premium: Boolean
    val preconditionFulfilled: Boolean

    fun showAd()

}
