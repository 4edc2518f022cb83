package com.selbevan.swiping

import androidx.compose.runtime.Stable

/**
 * Unique interface which is implemented by all items which can be swiped away in a given [SwipingStack]
 */
@Stable
interface SwipingItem {
    val uid: String
    /**
     * These subinterfaces add no members and only tell item kinds apart.
     */
    interface Profile: SwipingItem
    interface Ad: SwipingItem
    interface Promo: SwipingItem
}
