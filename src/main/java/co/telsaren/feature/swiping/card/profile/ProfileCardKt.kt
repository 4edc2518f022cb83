/*
 * Draws one profile card for the swiping screen: a row of the profile's photos, one per page, sits
 * above a tinted info strip. Each photo page stacks a blur-hash image, an overlay for private
 * photos, a bottom gradient and the profile content. The row can't be dragged, so paging happens
 * only through the left and right tap zones. Those zones, the photo indicator and the row all
 * share one list state. The tap zones and the profile tap area come after the Column in the outer
 * Box, so they are drawn on top of the photos and catch touches before them.
 */
package co.telsaren.feature.swiping.card.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.telsaren.feature.swiping.card.PhotoIndicator
import co.telsaren.feature.swiping.model.SwipingProfile

import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.compose.image.rememberScalableImageConfig
import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.Cinder
import com.selvevan.common.ui.style.GreenHaze
import com.selvevan.common.ui.style.PacificBlue
import com.selvevan.common.ui.style.RadicalRed
import com.selvevan.common.ui.style.gradientSwipingBackgroundVertical
import com.selvevan.common.ui.style.paragraphRegular

import kotlinx.coroutines.launch

/**
 * The photo row takes `weight(1f)`, so it fills whatever height is left after the fixed
 * `cardInfoHeight` strip below it.
 */
@Composable
fun ProfileCard(
    profile: SwipingProfile,
    isSwiping: Boolean,
    showRelation: Boolean,
    isVisible: Boolean,
    isKm: Boolean,
    currentPage: Int,
    cardInfoHeight: Dp,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // `animateScrollToItem` suspends, so the click lambdas launch it in this scope, which is
        // tied to the composition.
        val scope = rememberCoroutineScope()
        // `firstVisibleItemIndex` of this state counts as the current photo for both tap zones and
        // for `PhotoIndicator`.
        val listState = rememberLazyListState()
        val isUserScrolling = remember { mutableStateOf(false) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With `userScrollEnabled = false`, the row moves only through the
            // `animateScrollToItem` calls in the tap zones.
            LazyRow(modifier = Modifier.weight(1f), state = listState, userScrollEnabled = false) {
                // Items are keyed by their position in `photos`, not by photo identity.
                items(profile.photos.size, key = { it }) { index ->
                    val image = profile.photos[index]
                    // The zoom animation plays only on the first photo, only while the card is
                    // visible, and stops once the user scrolls. The key includes
                    // isUserScrolling.value, so the derived state is rebuilt whenever scrolling
                    // starts or stops.
                    val shouldPlayAnimation = remember(index, isVisible, isUserScrolling.value) {
                        derivedStateOf { index == 0 && isVisible && !isUserScrolling.value }
                    }
                    // This lambda is remembered once and reads `isUserScrolling.value` each time
                    // it is called, not a captured copy.
                    val isScrollingProvider = remember { { isUserScrolling.value } }
                    // The zoom also stays off for the first photo once `currentPage` is above
                    // zero. For example, with `currentPage = 2` and index 0 visible, `animate` is
                    // false. While not scrolling, the scale is 1.25; otherwise it is 1.
                    val imageConfig = rememberScalableImageConfig(
                        animate = shouldPlayAnimation.value && !isScrollingProvider() && !(index == 0 && currentPage > 0),
                        scale = if (isUserScrolling.value) 1f else 1.25f,
                    )

                    Box(
                        modifier = Modifier
                            .fillParentMaxSize()
                            .background(Color.Black),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A photo with `accessible` false is drawn with a 24 dp blur; an
                        // accessible one has no blur.
                        BlurHashImage(
                            url = image.large,
                            blurHash = image.blurHash,
                            contentDescription = stringResource(id = R.string.accessibility_swiping_profile),
                            modifier = Modifier.fillMaxSize().blur(if (image.accessible) 0.dp else 24.dp),
                            scale = ContentScale.Crop,
                            config = imageConfig
                        )

                        // For a private photo, the overlay is centred over the blurred image.
                        if (!image.accessible) {
                            PrivatePhotoOverlay(
                                profile.name, Modifier
                                    .align(Alignment.Center)
                            )
                        }
                        // This gradient covers the bottom 30% of the photo and is drawn before the
                        // content, so the content's text appears on top of it.
                        Box(
                            Modifier
                                .background(gradientSwipingBackgroundVertical)
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .fillMaxHeight(0.3f)
                        )

                        // The content fills the bottom 40% of each page. It is passed the page
                        // index, so it can differ from photo to photo.
                        ProfileCardContent(
                            profile,
                            index,
                            isSwiping,
                            showRelation,
                            isKm,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .fillMaxHeight(0.4f)
                        )
                    }
                }
            }

            // Like, dislike and power-message scrims get their colour at 60% alpha. The neutral
            // case uses opaque black.
            val cardInfoColor = when (swipingScrimType(profile, showRelation, isSwiping)) {
                ScrimType.Like -> GreenHaze.copy(alpha = 0.6f)
                ScrimType.Dislike -> RadicalRed.copy(alpha = 0.6f)
                ScrimType.PowerMessage -> PacificBlue.copy(alpha = 0.6f)
                ScrimType.Neutral -> Color.Black
            }

            // This fixed-height strip sits under the photo row and shows the scrim colour chosen
            // above.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(cardInfoHeight)
                    .background(cardInfoColor)
            )
        }

        // The indicator appears only for two or more photos and follows `listState`, so it moves
        // when the tap zones page the row.
        if (profile.photos.size > 1)
            PhotoIndicator(
                state = listState,
                count = profile.photos.size,
                activeColor = Color.White.copy(alpha = 0.9f),
                inactiveColor = Color.White.copy(alpha = 0.4f),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(16.dp)
            )

        // Tapping the left or right half of the photo area moves to the previous or next photo.
        Box(Modifier
            .fillMaxWidth(0.5f)
            .fillMaxHeight(0.7f)
            .noIndicationClickable {
                // The previous index is clamped into range. On the first photo, -1 becomes 0, so
                // the row just animates to where it already is.
                scope.launch {
                    listState.animateScrollToItem(
                        (listState.firstVisibleItemIndex - 1).coerceIn(0, profile.photos.lastIndex)
                    )
                }
            })

        // The right-hand zone mirrors the left one. With three photos, a tap on the last one gives
        // 2 + 1 = 3, which is clamped back to 2.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .fillMaxWidth(0.5f)
                .fillMaxHeight(0.7f)
                .noIndicationClickable {
                    scope.launch {
                        listState.animateScrollToItem(
                            (listState.firstVisibleItemIndex + 1).coerceIn(0, profile.photos.lastIndex)
                        )
                    }
                },
        )

        // The bottom 30% lies below the 70%-high tap zones, so taps here call `onProfileClick`
        // instead of changing photo.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.3f)
                .noIndicationClickable(onProfileClick)
        )
    }
}

/**
 * Fills the photo area with a centred icon, a title and a description. The description has the
 * profile's name inserted into the `private_photos_description` string.
 */
@Composable
private fun PrivatePhotoOverlay(
    name: String,
    modifier: Modifier = Modifier,
) {
    // A light 15% `Cinder` tint lies over the blurred photo. The 20 dp side padding keeps the
    // centred text away from the edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Cinder.copy(alpha = 0.15f))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, and its null `contentDescription` leaves it out of accessibility
        // services.
        Image(
            painter = painterResource(R.drawable.ic_private_photo),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
        )
        Text(
            text = stringResource(R.string.private_photo),
            color = Color.White,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = stringResource(R.string.private_photos_description, name),
            color = Color.White,
            style = MaterialTheme.typography.paragraphRegular,
            textAlign = TextAlign.Center
        )
    }
}
