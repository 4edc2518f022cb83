/*
 * Holds banner state as two observable flows, ad info and visibility, behind a switch: while
 * disabled, ad info is pinned to None and incoming updates are dropped.
 */
package com.selbevan.ads.banner

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BannerAdStateHolder {

    private var enabled = true

    private val bannerAdInfoState = MutableStateFlow<BannerAdInfo>(BannerAdInfo.None)
    val bannerAdInfo: StateFlow<BannerAdInfo> = bannerAdInfoState.asStateFlow()

    private val visibleState = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = visibleState.asStateFlow()

    fun enableBannerAds() {
        enabled = true
    }

    fun disableBannerAds() {
        enabled = false
        bannerAdInfoState.update { BannerAdInfo.None }
    }

    /**
     * Re-enabling does not restore info dropped while disabled, so ad info stays None until the
     * next update after enableBannerAds.
     */
    fun updateBannerAdInfo(bannerAdInfo: BannerAdInfo) {
        if (enabled) {
            bannerAdInfoState.update { bannerAdInfo }
        }
    }

    fun updateVisibility(visible: Boolean) {
        visibleState.update { visible }
    }
}
