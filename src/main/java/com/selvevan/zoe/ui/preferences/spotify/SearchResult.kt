/*
 * Renders a generic list of search results in a lazy column padded by 16 dp, drawing each item
 * through the caller's content lambda followed by a divider.
 */
package com.selvevan.zoe.ui.preferences.spotify

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <Result> SearchResult(
    items: List<Result>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    itemContent: @Composable LazyItemScope.(Result) -> Unit
) {
    Box(modifier = modifier) {
        // With an empty list the Box still applies the modifier but composes no column.
        if (items.isNotEmpty()) {
            LazyColumn(
                state = state,
                contentPadding = PaddingValues(16.dp),
            ) {
                // The divider comes after every item, the last one included.
                items(items, itemContent = {
                    itemContent(it)
                    Divider()
                })
            }
        }
    }
}
