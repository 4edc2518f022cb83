/*
 * Shows a paged grid of likes with an optional promotional banner above it. The banner kind comes
 * from the nullable WLMBannerType, and each kind maps to its own banner composable. The banner
 * shows a shimmer placeholder while the list is empty or refreshing, and it is hidden when a
 * refresh or append has failed. UsersGrid can switch the banner off through a callback that writes
 * to state this composable holds.
 */
package com.selvevan.ui.likes.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.selbevan.core.model.LikesItem
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.banners.DiscountBanner
import com.selvevan.common.ui.compose.banners.PremiumBanner
import com.selvevan.common.ui.compose.banners.PremiumPrideBanner
import com.selvevan.common.ui.compose.banners.rememberDiscountBannerState
import com.selvevan.common.ui.compose.plus
import com.selvevan.ui.likes.WLMBannerType

import androidx.compose.ui.draw.clip

@Composable
fun UserGridWithBanner(
    lazyPagingItems: LazyPagingItems<LikesItem>,
    onItemClick: (LikesItem) -> Unit,
    type: WLMBannerType?,
    onBannerClick: () -> Unit,
    onDiscountBannerClick: () -> Unit,
    onScroll: () -> Unit,
    showAds: Boolean = true,
    columns: Int = 0,
    showLabels: Boolean = false,
    ignoreNavigationBars: Boolean = false,
    emptyContent: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This is remembered without a key, so it takes its value from type only on first
        // composition. After that, only the grid's setBannerVisibility callback changes it.
        val isBannerAvailable = remember { mutableStateOf(type != null) }
        val isLoading = remember { mutableStateOf(true) }
        // This is recomputed on every recomposition. An empty result therefore keeps the shimmer
        // on too, not just an in-flight refresh. For example, itemCount 0 with refresh NotLoading
        // still gives true.
        isLoading.value = lazyPagingItems.itemCount == 0 || lazyPagingItems.loadState.refresh == LoadState.Loading
        val loadState = lazyPagingItems.loadState
        // A failure in either the refresh or the append load hides the whole banner block,
        // including its spacer.
        val isError = loadState.refresh is LoadState.Error || loadState.append is LoadState.Error
        if (isBannerAvailable.value && !isError) {
            val radius = 4.dp
            val modifier = Modifier
                .padding(type?.padding ?: PaddingValues())
                .placeholder(
                    visible = isLoading.value,
                    shape = RoundedCornerShape(radius),
                    highlight = PlaceholderHighlight.shimmer(),
                )
            // Discount gets its own click handler and a 12dp clip. Premium and Pride share
            // onBannerClick through clickable.
            when (type) {
                is WLMBannerType.Discount -> {
                    DiscountBanner(
                        state = rememberDiscountBannerState(
                            discount = type.discount,
                            remainingTime = type.expiration,
                            onFinished = type.onExpired
                        ),
                        onClick = onDiscountBannerClick,
                        modifier = modifier.clip(RoundedCornerShape(12.dp)),
                    )
                }

                is WLMBannerType.Premium -> {
                    PremiumBanner(
                        title = type.text.getString(),
                        modifier = modifier.clickable(onClick = onBannerClick),
                    )
                }

                WLMBannerType.Pride -> {
                    PremiumPrideBanner(
                        modifier = modifier.clickable(onClick = onBannerClick),
                    )
                }

                // This case is reached when type is null but the remembered flag is still true,
                // for example when type was non-null at first composition. Nothing is drawn then.
                null -> {}
            }
            // The 16dp gap is added only when a banner type exists. This matches the padding
            // choice below.
            if (type != null) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // With a banner, the spacer above supplies the vertical gap, so the grid gets horizontal
        // padding only. Without one, the grid adds its own 16dp top padding.
        val contentPadding =
            if (type != null) PaddingValues(horizontal = 8.dp, vertical = 0.dp) else PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp)
        // Unless ignoreNavigationBars is set, navigation bar insets are added to contentPadding.
        // The remember around the visibility lambda keeps one instance across recompositions.
        UsersGrid(
            userItems = lazyPagingItems,
            onItemClicked = onItemClick,
            isHighlighted = showLabels,
            highlightCount = columns,
            onScroll = onScroll,
            // lets the grid update whether the banner is shown
            setBannerVisibility = remember { { available: Boolean -> isBannerAvailable.value = available } },
            isBannerVisible = showAds,
            values = if (ignoreNavigationBars) contentPadding else WindowInsets.navigationBars.asPaddingValues() + contentPadding,
            content = emptyContent,
        )
    }
}
