package com.selbevan.swiping

import androidx.compose.runtime.Stable

/**
 * Data class to keep track of the items to be rewound and their rewind direction.
 */
@Stable
data class RewindItem<out T>(val swipingItem: T, val rewindDirection: RewindDirection)
