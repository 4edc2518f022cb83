/*
 * Renders a full-screen placeholder from an EmptyScreenState: an image, a headline and an optional
 * description centred in a scrollable area, with optional primary and secondary buttons stacked
 * beneath it. EmptyScreen reads the state and hands the image and each text block to private
 * composables that fix their padding, typography and colour. toEmptyScreenState builds that state
 * from an EmptyView by wrapping each resource id in UiImage or UiText, which the screen resolves
 * through getImage and getString.
 */
package com.selvevan.common.ui.compose.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.EmptyView
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun EmptyScreen(state: EmptyScreenState, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
    ) {
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height the buttons leave free. The buttons stay
            // pinned at the bottom while the content centres in the space above them and scrolls
            // if it is too tall.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyImage(image = state.image, modifier = Modifier.size(250.dp))

                EmptyHeadline(text = state.headline.getString())

                // The description is the only optional text. When it is absent, the headline sits
                // directly above whatever button space follows.
                if (state.description != null) {
                    EmptyDescription(text = state.description.getString())
                }
            }

            // A button appears only when its action is non-null; having button text alone does not
            // show it. The click lambda reads the action again when tapped.
            if (state.primaryAction != null) {
                ZoeButton(
                    text = state.primaryButtonText,
                    modifier = Modifier.padding(16.dp),
                    onClick = { state.primaryAction?.invoke() },
                )
            }

            if (state.secondaryAction != null) {
                ZoeTextButton(
                    text = state.secondaryButtonText.getString(),
                    modifier = Modifier.padding(16.dp),
                    onClick = { state.secondaryAction?.invoke() },
                )
            }
        }
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    Surface {
        // The preview goes through the same EmptyView conversion that callers use.
        EmptyScreen(EmptyView.Offline.toEmptyScreenState())
    }
}

@Composable
private fun EmptyDescription(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 48.dp),
        style = MaterialTheme.typography.paragraphRegular,
        color = MaterialTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EmptyHeadline(text: String) {
    // The 8dp bottom padding separates the headline from the description, which is inset more
    // narrowly at 48dp per side.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 8.dp),
        style = MaterialTheme.typography.h2,
        color = MaterialTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EmptyImage(image: UiImage, modifier: Modifier = Modifier) {
    // The modifier's padding and aspect ratio apply inside the caller's size. With EmptyScreen's
    // 250dp, the picture is a 202dp square (250 − 2×24), cropped to fill it.
    Image(
        painter = image.getImage(),
        contentDescription = null,
        modifier = modifier
            .padding(24.dp)
            .aspectRatio(1f),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Every text comes from a resource id here, so the description is never null on this path. Whether
 * each button shows depends only on the EmptyView's onClick values.
 */
fun EmptyView.toEmptyScreenState(): EmptyScreenState {
    return EmptyScreenState(
        image = UiImage.ResourceImage(imageResId),
        headline = UiText.ResourceText(headlineResId),
        description = UiText.ResourceText(descriptionResId),
        primaryButtonText = UiText.ResourceText(primaryButtonTextResId),
        primaryAction = primaryOnClick,
        secondaryButtonText = UiText.ResourceText(secondaryButtonTextResId),
        secondaryAction = secondaryOnClick,
    )
}
