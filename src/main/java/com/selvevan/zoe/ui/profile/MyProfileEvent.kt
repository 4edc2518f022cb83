/*
 * One-off profile events: open premium or show a feature at a position, or an API error.
 */
package com.selvevan.zoe.ui.profile

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class MyProfileEvent {
    data class OpenPremium(val position: Int) : MyProfileEvent()
    data class ShowPremiumFeature(val position: Int) : MyProfileEvent()
    data class MyProfileError(val zoeApiError: ZoeApiError) : MyProfileEvent()
}
