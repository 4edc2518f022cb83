/*
 * Builds a full-screen status screen from an EmptyScreenState, a frozen flag and an optional user
 * ID. FreezeContent stacks an optional toolbar, a scrollable centered block and up to two action
 * buttons at the bottom. The three private composables each draw one piece of the centered block
 * with fixed padding and theme styles. Text comes from UiText values resolved with getString, and
 * the image from a UiImage via getImage.
 */
package com.selvevan.zoe.ui.freeze

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.zoe.R

@Composable
private fun EmptyDescription(
    text: String,
) {
    Text(
        modifier = Modifier.padding(horizontal = 48.dp),
        text = text,
        style = MaterialTheme.typography.paragraphRegular,
        color = MaterialTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EmptyHeadline(
    text: String,
) {
    // The 8dp bottom padding separates the headline from the description or user ID line below it.
    Text(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 8.dp),
        text = text,
        style = MaterialTheme.typography.h3,
        color = MaterialTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EmptyImage(
    placeholder: UiImage,
    modifier: Modifier = Modifier,
) {
    // The caller's size comes first in the chain, so with size(250.dp) the 24dp padding is taken
    // inside it and the image fills a 202dp square (250 minus 2×24). aspectRatio(1f) keeps it
    // square when no size is given, and Crop fills that box by cutting off overflow.
    Image(
        modifier = modifier
            .padding(24.dp)
            .aspectRatio(1f),
        painter = placeholder.getImage(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun FreezeContent(
    isFrozen: Boolean,
    onBack: () -> Unit,
    userId: Long?,
    state: EmptyScreenState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // onBack is wired only through this toolbar, so when isFrozen is false this screen never
        // invokes it.
        if (isFrozen) {
            Toolbar(title = UiText.ResourceText(R.string.app_name), onBackClicked = onBack)
        }

        // weight(1f) gives this column all the height left after the toolbar and buttons, which
        // pins the buttons to the bottom. verticalScroll lets the image and text scroll instead of
        // pushing the buttons off short screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EmptyImage(placeholder = state.image, modifier = Modifier.size(250.dp))
            EmptyHeadline(text = state.headline.getString())
            state.description?.let {
                EmptyDescription(text = it.getString())
            }
            // Shown only when a user ID is present, and the ID is passed as the format argument of
            // the string resource.
            userId?.let {
                Text(
                    modifier = Modifier.padding(vertical = 20.dp),
                    text = stringResource(com.selvevan.common.ui.resources.R.string.blocked_account_user_id, it),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.paragraphMedium,
                )
            }
        }
        // The button appears only when there is an action and its label resolves to non-blank
        // text, so an empty label hides it even when an action is set.
        if (state.primaryAction != null && !state.primaryButtonText.getString().isBlank()) {
            ZoeButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = state.primaryButtonText,
                onClick = { state.primaryAction?.invoke() },
            )
        }

        if (state.secondaryAction != null && !state.secondaryButtonText.getString().isBlank()) {
            Spacer(Modifier.height(8.dp))
            // The label colour follows userId: the secondary text colour when an ID is shown,
            // otherwise the theme's error colour.
            ZoeTextButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = state.secondaryButtonText.getString(),
                color = if (userId != null) MaterialTheme.colors.textSecondary else MaterialTheme.colors.error,
                onClick = { state.secondaryAction?.invoke() }
            )
        }
        // Fixed 16dp margin below the last button.
        Spacer(Modifier.height(16.dp))
    }
}
