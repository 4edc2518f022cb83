/*
 * Draws an ad slot: CollectionsAd stacks a caller-supplied ad or placeholder in a padded, centred
 * column above a small gold remove-ads button, and CollectionsAdPlaceholder is a ready-made
 * placeholder with an icon and two centred lines of text on a rounded gold background. The
 * showContent flag alone decides which slot is shown, and onRemoveAds is handed straight to the
 * button.
 */
package com.selvevan.common.ui.compose.ads

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.gold900
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary

@Composable
fun CollectionsAdPlaceholder(modifier: Modifier = Modifier) {
    // Background is applied before padding, so the gold rounded shape covers the 40 dp inset as
    // well as the content.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.gold900, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon's content description reuses the same no_ads string as the heading below it.
        Image(
            painterResource(R.drawable.ic_ads),
            stringResource(R.string.no_ads),
            Modifier.size(88.dp),
        )

        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.no_ads),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )

        Spacer(Modifier.height(4.dp))
        // The subtitle uses the smaller subheadlineRegular style and sits 4 dp under the heading,
        // against 16 dp between icon and heading.
        Text(
            stringResource(R.string.premium_no_ads),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subheadlineRegular,
        )
    }
}

@Composable
fun CollectionsAd(
    showContent: Boolean,
    onRemoveAds: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Crossfade is keyed on showContent, so flipping it fades between placeholder and content
        // instead of swapping them at once; the placeholder shows while it is false.
        Crossfade(showContent) {
            if (it) content() else placeholder()
        }

        // Keeps 10 dp between the ad area and the button, on top of the column's own 10 dp
        // vertical padding.
        Spacer(modifier = Modifier.height(10.dp))
        // The second parameter is left at its default value
        GoldButton(
            UiText.ResourceText(R.string.premium_btn_remove_ads),
            style = ButtonStyle.SMALL,
            onClick = onRemoveAds,
        )
    }
}

@PreviewLightDark
@Composable
private fun CollectionsAdPreview() {
    ZoeTheme {
    }
}
