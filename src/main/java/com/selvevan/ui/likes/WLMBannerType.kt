/*
 * Closed set of banner kinds for Who Likes Me, each fixing its own Compose padding. Pride and the
 * Premium variants use 12dp on start, top and end; Discount uses 16dp and carries a discount, an
 * expiration and an expiry callback.
 */
package com.selvevan.ui.likes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

sealed class WLMBannerType(val padding: PaddingValues) {

    object Pride : WLMBannerType(PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp))

    class Discount(
        val discount: Int,
        val expiration: Long,
        val onExpired: () -> Unit
    ) : WLMBannerType(padding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp))

    /**
     * The Premium variants differ only in the string resource they show.
     */
    sealed class Premium(val text: UiText) :
        WLMBannerType(PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp)) {
        object WhoLikesMe : Premium(UiText.ResourceText(R.string.see_who_likes_you))
        object History : Premium(UiText.ResourceText(R.string.change_your_history))
    }
}
