package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.FeelingEnum

/**
 * Data class that models a feeling with its comment and mood type.
 */
data class FeelingView (
        val comment: String,
        val moodType: FeelingEnum
)
