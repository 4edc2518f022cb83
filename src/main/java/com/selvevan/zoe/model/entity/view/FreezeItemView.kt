/*
 * Immutable display data for one freeze item: its texts, a drawable resource id, its state and a
 * premium flag.
 */
package com.selvevan.zoe.model.entity.view

import androidx.annotation.DrawableRes
import com.selvevan.zoe.model.enums.FreezeStateEnum

data class FreezeItemView(
    val title: String,
    val description: String,
    @DrawableRes val imageResId: Int,
    val state: FreezeStateEnum,
    val premium: Boolean
)
