/*
 * Renders a premium upsell banner that cycles through paid features in a horizontal pager.
 * PremiumBanner creates one pager state and shares it with the pager, the dot indicator, the
 * auto-advance loop and the tap handler, so a tap reports the key of the page on screen. Each page
 * draws the feature's banner image, or its pride variant, with a title, a description and a
 * call-to-action on top. The content is wrapped in Banner, which receives the tap handler.
 */
package co.telsaren.feature.profile.myprofile.banner

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.telsaren.core.subscription.PaidFeature

import com.selbevan.core.model.subscription.PaidFeatureKey
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.subheadlineBold
import com.selvevan.common.ui.style.subheadlineMedium

import kotlinx.coroutines.delay

/**
 * The Box draws the text column over the top-left corner of the full-width image.
 */
@Composable
private fun Page(
    feature: PaidFeature,
    modifier: Modifier = Modifier,
    isPride: Boolean = false
) {
    Box(modifier = modifier) {
        // isPride only swaps the image; the title and description are the same in both variants.
        Image(
            painter = (if (isPride) feature.bannerPrideImage else feature.bannerImage).getImage(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The fixed 200dp width keeps the text in the left part of the image.
        Column(modifier = Modifier
            .padding(vertical = 16.dp, horizontal = 20.dp)
            .width(200.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = feature.title.getString(),
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.White,
                style = MaterialTheme.typography.h5Medium,

                )
            // Setting both minLines and maxLines to 3 makes the description always take three
            // lines of height, so the call-to-action sits at the same spot on every page. Longer
            // text is cut with an ellipsis.
            Text(
                text = feature.description.getString(),
                modifier = Modifier.padding(bottom = 20.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 3,
                style = MaterialTheme.typography.subheadlineMedium
            )

            Text(
                text = stringResource(id = R.string.go_premium_now),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subheadlineBold
            )
        }
    }
}

@Composable
fun PremiumBanner(
    onClick: (PaidFeatureKey) -> Unit,
    items: List<PaidFeature>,
    modifier: Modifier = Modifier,
    isPride: Boolean = false,
) {
    val state = rememberPagerState(pageCount = { items.size })
    // currentPage is read when the tap happens, so the key matches the page visible at that
    // moment.
    Banner(
        onClick = { onClick(items[state.currentPage].key) },
        modifier = modifier
    ) {
        // Advance to the next page every 6 seconds while the user isn't dragging the pager
        if (!state.interactionSource.collectIsDraggedAsState().value) {
            // A drag removes this effect from composition and cancels the loop. When the drag
            // ends, the effect relaunches, so the 6-second wait restarts from the release.
            LaunchedEffect(Unit) {
                repeat(Int.MAX_VALUE) {
                    delay(6000)
                    // The modulo wraps the last page back to the first. With 3 items, page 2 goes
                    // to (2+1)%3 = 0. With 1 item, the target is page 0 again, so nothing moves.
                    state.animateScrollToPage((state.currentPage + 1) % items.size)
                }
            }
        }


        // The Box lets the indicator overlay the pager, anchored 20dp above its bottom edge.
        Box {
            HorizontalPager(state = state) {
                Page(feature = items[it], isPride = isPride)
            }
            HorizontalPagerIndicator(
                pagerState = state,
                pageCount = items.size,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp),
                activeColor = Color.White
            )
        }
    }
}

/**
 * Each preview passes a single feature, so the pager shows one page and one indicator dot in both
 * night and day modes.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PremiumBannerPreview() {
    ZoeTheme {
        PremiumBanner(
            onClick = {},
            items = listOf(PaidFeature.Ads)
        )
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PremiumTutorialBannerPreview() {
    ZoeTheme {
        PremiumBanner(
            onClick = {},
            items = listOf(PaidFeature.Likes)
        )
    }
}
