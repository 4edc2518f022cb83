/*
 * Shows an onboarding step with a fixed grid of six photo slots, wrapped in OnboardingStep with
 * Skip shown and Back hidden. MorePhotosStep builds a three-column grid that does not scroll, and
 * ImageItem decides for each slot whether it is a filled Photo tile or an empty Placeholder. A tap
 * on a filled tile calls onRemovePhoto with that photo, and a tap on an empty slot calls
 * onAddPhoto. No state is kept here: the caller owns the photo list and the progress value and
 * must pass updated values back in.
 */
package co.telsaren.feature.auth.onboarding.step.photo

import androidx.annotation.FloatRange
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingStep
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.monoWhite

/**
 * The progress value is annotated as 0 to 1 and is passed to OnboardingStep unchanged.
 */
@Composable
fun MorePhotosStep(
    photos: List<ProfilePhoto>,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    onAddPhoto: () -> Unit,
    onRemovePhoto: (ProfilePhoto) -> Unit,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OnboardingStep(
        type = StepType.OnboardingStepType.MorePhotos,
        progress = progress,
        modifier = modifier,
        onNext = onNext,
        onSkip = onSkip,
        showSkip = true,
        showBack = false,
        content = {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = false,
                content = {
                    // Slots beyond the current photos show an add placeholder
                    items(6) { index ->
                        ImageItem(
                            photo = photos.getOrNull(index),
                            onClick = onAddPhoto,
                            onRemove = onRemovePhoto,
                        )
                    }
                },
            )
        },
    )
}

/**
 * Each slot index reads photos.getOrNull, so two photos give Photo tiles in slots 0 and 1 and
 * Placeholders in slots 2 to 5. Photos past index 5 are never shown.
 */
@Composable
private fun ImageItem(
    photo: ProfilePhoto?,
    onClick: () -> Unit,
    onRemove: (ProfilePhoto) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (photo != null) {
        // For a filled slot the tap is bound to removing this photo, so the onClick add callback
        // is not used on this path.
        Photo(photo, onClick = { onRemove(photo) }, modifier = modifier)
    } else {
        Placeholder(onClick, modifier)
    }
}

/**
 * The whole rounded tile is clickable, and the remove badge is only a drawn overlay with no click
 * handler of its own.
 */
@Composable
private fun Photo(
    photo: ProfilePhoto,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.bgTertiary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box has no size of its own, so this full-width 2:3 image sets the tile's height to
        // match the Placeholder.
        BlurHashImage(
            url = photo.localUri,
            blurHash = null,
            contentDescription = null,
            scale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f),
        )

        // The remote large image with its blur hash is drawn only when there is no local URI,
        // stacked over the first image at the same size.
        if (photo.localUri == null) {
            BlurHashImage(
                url = photo.large,
                blurHash = photo.blurHash,
                contentDescription = null,
                scale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f / 3f),
            )
        }

        // The 20dp badge sits at the bottom-end corner, and the negative offset moves it 8dp
        // inward on both axes.
        Image(
            painter = painterResource(id = R.drawable.ic_photo_remove),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.BottomEnd)
                .offset(x = -8.dp, y = -8.dp),
        )
    }
}

@Composable
private fun Placeholder(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fill-width and 2:3 modifiers are set here so that empty slots have the same height as
    // photo tiles in the grid.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.bgTertiary)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .aspectRatio(2f / 3f),
        contentAlignment = Alignment.Center,
    ) {
        // Only the add icon gets a content description; the images in photo tiles have none.
        Icon(
            painter = painterResource(id = R.drawable.ic_photo_plus),
            contentDescription = stringResource(R.string.add_photo),
            modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colors.monoWhite,
        )
    }
}

/**
 * The preview fills all six slots, so no Placeholder appears, and 4f / 5f sets progress to 0.8.
 */
@UiModePreview
@Composable
private fun MorePhotosStepPreview() {
    ZoeTheme {
        MorePhotosStep(
            photos = List(6) { ProfilePhoto(id = it.toLong(), small = "", large = "", blurHash = null, isPrivate = false, accessible = true, caption = null, localUri = null) },
            progress = 4f / 5f,
            onAddPhoto = {},
            onRemovePhoto = {},
            onNext = {},
            onSkip = {},
        )
    }
}
