/*
 * Data for showing one notification. The icon must be a drawable resource id, and the ticker is
 * optional.
 */
package com.selvevan.zoe.model.entity.view

import androidx.annotation.DrawableRes

data class NotificationView(
    val channel: String,
    val title: String,
    val subtitle: String,
    @DrawableRes
    val icon: Int,
    val messageTicker: String? = null,
    val date: Long,
    val playSounds: Boolean
)
