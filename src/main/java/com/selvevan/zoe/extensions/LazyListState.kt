/*
 * True once the final item is visible; false for an empty list.
 */
package com.selvevan.zoe.extensions

import androidx.compose.foundation.lazy.LazyListState

val LazyListState.isScrolledToEnd: Boolean
    get() = layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
