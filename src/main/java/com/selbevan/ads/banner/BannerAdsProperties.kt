/*
 * Exposes a premium flag and a first-swipe date, as a Long, for banner ads.
 */
package com.selbevan.ads.banner

interface BannerAdsProperties {
    val premium: Boolean
    val firstSwipeDate: Long
}
