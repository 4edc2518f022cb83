/*
 * Holds the text, drawable and optional click action for one premium item.
 */
package com.selvevan.zoe.model.entity.view

import androidx.annotation.DrawableRes

data class PremiumItemView(
    val title: String,
    val description: String,
    @DrawableRes val imageResId: Int,
    val onClick: (() -> Unit)? = null
)
