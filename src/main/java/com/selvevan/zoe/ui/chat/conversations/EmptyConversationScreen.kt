/*
 * Shows the empty state of the conversations list: a centered headline, three illustrated steps
 * over a vertical rope image, and a bottom button. The screen holds no state; all text and images
 * come from resources, and the button only forwards taps to the onStartSwiping callback. ChatItem
 * lays out one step and is called three times by EmptyConversationScreen. The previews render the
 * screen inside ZoeTheme in both day and night modes.
 */
package com.selvevan.zoe.ui.chat.conversations

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * Lays out one step row: a 60dp image cropped to fill its square, then a title stacked above a
 * description, with 16dp between image and text. The image has a null contentDescription, so
 * accessibility services read only the two texts.
 */
@Composable
private fun ChatItem(
    title: String,
    description: String,
    image: UiImage,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Image(
            painter = image.getImage(),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            contentScale = ContentScale.Crop
        )
        // The 4dp vertical padding nudges the two text lines inward relative to the 60dp image,
        // which the row centers vertically.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5Medium,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = description,
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.subheadlineRegular,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun EmptyConversationScreen(
    onStartSwiping: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top 60dp padding sets where the headline starts. The column's remaining height is split
    // by the Spacer below, so the button ends up at the bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(top = 60.dp)
    ) {
        Text(
            text = stringResource(id = R.string.empty_conversations_headline),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
        )
        // height(IntrinsicSize.Min) makes the Box as tall as its content's minimum intrinsic
        // height. The rope's fillMaxHeight then matches the step column instead of stretching down
        // the whole screen.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(horizontal = 40.dp, vertical = 32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn before the column, so it sits behind the steps. Its 36dp top padding against
            // the column's 16dp means the rope starts 20dp below the top edge of the first row.
            Image(
                painter = painterResource(R.drawable.ic_rope),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxHeight()
                    .padding(start = 20.dp, top = 36.dp)
            )
            // width(IntrinsicSize.Max) sizes the column to its widest row's natural width, so each
            // ChatItem's fillMaxWidth fills that width rather than the full Box. The 48dp bottom
            // padding makes the Box, and with it the rope, extend past the last step.
            Column(
                verticalArrangement = Arrangement.spacedBy(36.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 48.dp)
                    .width(IntrinsicSize.Max)
            ) {
                ChatItem(
                    title = stringResource(id = R.string.empty_conversations_title_1),
                    description = stringResource(id = R.string.empty_conversations_description_1),
                    image = UiImage.ResourceImage(R.drawable.im_chat_step_1)
                )
                ChatItem(
                    title = stringResource(id = R.string.empty_conversations_title_2),
                    description = stringResource(id = R.string.empty_conversations_description_2),
                    image = UiImage.ResourceImage(R.drawable.im_chat_step_2)
                )
                ChatItem(
                    title = stringResource(id = R.string.empty_conversations_title_3),
                    description = stringResource(id = R.string.empty_conversations_description_3),
                    image = UiImage.ResourceImage(R.drawable.im_chat_step_3)
                )
            }
        }
        // The weight takes whatever height is left after the content above. If that content
        // already fills the screen, the spacer gets zero height.
        Spacer(modifier = Modifier.weight(1F))
        // The outer 16dp padding comes first, then navigationBarsPadding adds the system
        // navigation bar inset, so the button stays clear of that bar.
        ZoeButton(
            text = UiText.ResourceText(R.string.empty_conversations_button),
            onClick = onStartSwiping,
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding()
        )
    }
}

/**
 * Each Preview annotation produces its own rendering, one per UI mode.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "Night Mode")
@Preview(uiMode = UI_MODE_NIGHT_NO, name = "Day Mode")
@Composable
private fun EmptyConversationScreenPreview() {
    ZoeTheme {
        // An empty lambda is enough here, because the preview only draws the screen.
        EmptyConversationScreen(onStartSwiping = { })
    }
}
