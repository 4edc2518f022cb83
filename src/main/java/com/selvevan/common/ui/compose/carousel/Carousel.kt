/*
 * Lays out a generic list of items as pages of a horizontal pager, each page a grid of image tiles
 * with optional labels below. Carousel derives the page count and a tile width from the screen
 * width and padding. The pager then calls renderCarouselPage for each page, which runs
 * renderCarouselItems inside a FlowRow to draw that page's slice of items. The same width state is
 * shared by every page. A dot indicator is drawn under the pager only when there is more than one
 * page.
 */
package com.selvevan.common.ui.compose.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.selvevan.common.ui.compose.FlowRow
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.selvevan.common.ui.style.textPrimary

@Composable
fun <T> Carousel(
    items: List<T>,
    image: @Composable (T) -> Unit,
    modifier: Modifier = Modifier,
    itemsPerRow: Int = 2,
    rowsPerPage: Int = 3,
    spacing: Dp = 8.dp,
    label: @Composable ((T) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    val layoutDirection = LocalLayoutDirection.current

    // Start and end are resolved against the layout direction, so in a right-to-left layout the
    // start padding is the right edge.
    val paddingLeft = contentPadding.calculateStartPadding(layoutDirection)
    val paddingRight = contentPadding.calculateEndPadding(layoutDirection)

    val configuration = LocalConfiguration.current
    // Example: a 360dp screen, 16dp padding on each side, rowsPerPage 3 and spacing 8dp give 360 -
    // 16 - 16 - 2 * 8 = 312dp.
    val defaultWidth =
        configuration.screenWidthDp.dp - paddingLeft - paddingRight - ((rowsPerPage - 1) * spacing)
    // Keyed on configuration, so the width state is created again from a fresh default when the
    // screen configuration changes, such as on rotation.
    val width = remember(configuration) { mutableStateOf(defaultWidth) }

    // Example: itemsPerRow 2 and rowsPerPage 3 give 6 items per page, so 7 items need (7 + 5) / 6
    // = 2 pages.
    val itemsPerPage = itemsPerRow * rowsPerPage
    // Number of pages, rounding up so a partial last page still counts
    val pageCount = remember(items) {
        // An empty list gives zero pages without doing the division, so the pager has no pages and
        // the indicator is skipped.
        if (items.isEmpty()) {
            0
        } else {
            (items.size + itemsPerPage - 1) / itemsPerPage
        }
    }

    // The lambda returns the remembered count, so the pager picks up a new count whenever items
    // changes.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = {
        pageCount
    })

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = contentPadding,
            pageSpacing = paddingRight,
            verticalAlignment = Alignment.Top,
        ) { page ->
            renderCarouselPage(
                itemsPerRow, items, pageCount, itemsPerPage, rowsPerPage, image, width, label,
                this, page
            )
        }
        // A single page gets no indicator.
        if (pageCount > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pageCount,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp),
                activeColor = MaterialTheme.colors.textPrimary,
                inactiveColor = MaterialTheme.colors.textPrimary.copy(alpha = 0.3F),
            )
        }
    }
}

@Composable
private fun <T> renderCarouselPage(
    itemsPerRow: Int,
    items: List<T>,
    pageCount: Int,
    itemsPerPage: Int,
    rowsPerPage: Int,
    image: @Composable (T) -> Unit,
    width: MutableState<Dp>,
    label: @Composable ((T) -> Unit)?,
    pagerScope: PagerScope,
    page: Int
) {
    FlowRow(8.dp, 8.dp, Modifier, itemsPerRow) {
        renderCarouselItems(items, page, pageCount, itemsPerPage, rowsPerPage, image, width, label)
    }
}

@Composable
private fun <T> renderCarouselItems(
    items: List<T>,
    page: Int,
    pageCount: Int,
    itemsPerPage: Int,
    rowsPerPage: Int,
    image: @Composable (T) -> Unit,
    width: MutableState<Dp>,
    label: @Composable ((T) -> Unit)?
) {
    val start = page * itemsPerPage
    // Only the last page takes the remainder, and every earlier page takes a full slice. Example:
    // with 7 items and 6 per page, page 1 covers index 6 up to 7, a one-item slice.
    val end = if (page == pageCount - 1) {
        items.size
    } else {
        start + itemsPerPage
    }
    // subList covers start inclusive to end exclusive.
    items.subList(start, end).forEach { item ->
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(width.value / rowsPerPage),
                contentAlignment = Alignment.TopStart
            ) {
                image.invoke(item)
            }
            // Without a label, the column holds only the tile and has no 12dp gap.
            if (label != null) {
                Spacer(Modifier.height(12.dp))
                label.invoke(item)
            }
        }
    }
}
