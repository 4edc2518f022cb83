/*
 * Shows a swipeable tutorial of paid features. A pager of image headers with a dot indicator sits
 * on top. Below it are a scrollable description of whichever page is current and a gold button
 * that moves to the next page, with a back arrow drawn over the top-left corner. The pager state
 * drives both halves: headers render per page, while the description reads the pager's current
 * page, so swiping swaps the text. One scroll state is shared by the descriptions and is sent back
 * to the top whenever a pager page is composed, and follow-up clicks report the shown feature's
 * key to the caller.
 */
package com.selvevan.zoe.ui.premium.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import co.telsaren.core.subscription.PaidFeature

import com.selbevan.core.model.UiText
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

import kotlinx.coroutines.launch

@Composable
fun PremiumTutorialScreen(
    items: List<PaidFeature>,
    onFollowUp: (PaidFeatureKey) -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
) {
    // The page count is passed as a lambda, so the pager reads the current size of items each time
    // it needs it.
    val pagerState = rememberPagerState(pageCount = { items.size })
    // Hoisted out of the pager because only one description is shown at a time; the pager pages
    // reset it.
    val tutorialContentScrollState = rememberScrollState()
    // Scope bound to this composable; it runs the animated page change and also serves as the
    // LaunchedEffect key.
    val scope = rememberCoroutineScope()

    Screen(modifier = modifier) {
        // A Box lets the back button, declared after the Column, draw on top of the header image.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button has no weight, so it is measured first and the remaining height is
                // split 3:4 between header and description, for example 700 dp becomes 300 and
                // 400.
                Box(
                    modifier = Modifier.weight(3f),
                    contentAlignment = Alignment.TopStart
                ) {
                    HorizontalPager(
                        state = pagerState,
                    ) { page ->
                        PremiumTutorialHeader(item = items[page])
                        // The key stays the same, so this runs once each time a page enters
                        // composition, such as when a swipe brings it in, and jumps the shared
                        // description scroll back to the top.
                        LaunchedEffect(key1 = scope) {
                            tutorialContentScrollState.scrollTo(0)
                        }
                    }
                    // Aligned to the bottom centre of the header box, so the dots overlay the
                    // lower edge of the image.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = items.size,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 20.dp),
                        activeColor = Color.White,
                    )
                }
                // currentPage is the page nearest the snap position, so the description can switch
                // partway through a drag rather than when it settles.
                val currentFeature = items[pagerState.currentPage]
                // Scroll is applied after weight and padding, so the text scrolls inside its 4/7
                // share instead of pushing the button down.
                PremiumTutorialDescription(
                    item = currentFeature,
                    onFollowUp = onFollowUp,
                    modifier = Modifier
                        .weight(4f)
                        .padding(bottom = 16.dp)
                        .verticalScroll(tutorialContentScrollState),
                )
                // With 3 items the click goes from page 0 to 1, from 1 to 2, and from 2 to (2+1)%3
                // = 0; navigationBarsPadding keeps the button above the system bar.
                GoldButton(
                    text = UiText.ResourceText(R.string.premium_tutorial_button_next_feature),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .navigationBarsPadding(),
                    onClick = {
                        scope.launch {
                            // Wraps around to the first page after the last one
                            pagerState.animateScrollToPage(
                                ((pagerState.currentPage + 1) % items.size).coerceIn(0..items.size)
                            )
                        }
                    },
                )
            }
            // statusBarsPadding pushes the arrow below the status bar, since the header image runs
            // up behind it.
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding(),
            ) {
                // A white tint keeps the arrow visible against the header image.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Stacks the feature's title, body, optional follow-up text and a button; the caller's modifier
 * goes on the Column, so the screen's weight and scroll apply to all of it.
 */
@Composable
fun PremiumTutorialDescription(
    item: PaidFeature,
    onFollowUp: (PaidFeatureKey) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.tutorialDescriptionTitle.getString(),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = item.tutorialDescriptionContent.getString(),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )
        // The follow-up text appears only when tutorialFollowUp is non-null; the button below is
        // shown either way.
        item.tutorialFollowUp?.let { followUp ->
            Text(
                text = followUp.getString(),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
            )
        }
        // Sends this item's key, not the pager position, so the caller learns which feature was
        // chosen.
        ZoeTextButton(
            text = item.tutorialFollowUpButton.getString(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            color = MaterialTheme.colors.primary,
            onClick = { onFollowUp(item.key) }
        )
    }
}

/**
 * Full-width image with the feature's title and description centred in white over its lower part.
 */
@Composable
fun PremiumTutorialHeader(item: PaidFeature, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales to the width and lets the height follow the aspect ratio; the Box takes
        // that height, so the text column lines up with the image bottom.
        Image(
            painter = item.image.getImage(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            // Title padding is 32 dp against 40 dp for the description, so the body text wraps
            // narrower under the heading.
            Text(
                text = item.title.getString(),
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 4.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )
            Text(
                text = item.description.getString(),
                modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 20.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}


@PreviewLightDark
@Composable
private fun PremiumTutorialPreview() {
    ZoeTheme {
    }
}
