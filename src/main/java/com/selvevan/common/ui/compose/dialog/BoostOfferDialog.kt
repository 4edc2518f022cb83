/*
 * Shows an offer to buy boosts in a dialog: a hero image with a tilted photo card and a badge, a
 * title, three feature lines with ticks, and two buttons. BoostOfferDialog builds both button
 * models, reports once that the dialog was composed, and replaces all content with a loading
 * indicator while isLoading is true. HeroImage and BoostFeatures are private and are composed only
 * from here.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.R
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.resources.R as ResourcesR
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

/**
 * The caller owns the state: price arrives already as display text, and isLoading decides whether
 * the offer or a spinner is shown.
 */
@Composable
fun BoostOfferDialog(
    imageUrl: String?,
    price: String,
    isLoading: Boolean,
    onDialogShown: () -> Unit,
    onBoostClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on Unit, so the callback runs when the dialog enters composition, not on
    // recompositions such as isLoading changing. It runs even if the first frame is the loading
    // state.
    LaunchedEffect(Unit) {
        onDialogShown()
    }

    // The price string is the single argument of the purchase label resource.
    val primaryButton = DialogButton(
        UiText.ResourceText(ResourcesR.string.boosts_offer_purchase, listOf(price)),
        onBoostClick
    )

    // Shares onDismiss with DialogContainer, so "maybe later" and dismissing the container reach
    // the same callback.
    val secondaryButton = DialogButton(
        UiText.ResourceText(ResourcesR.string.maybe_later),
        onDismiss
    )

    DialogContainer(onDismiss) {
        // While loading, both buttons leave the tree, so the purchase cannot be tapped a second
        // time.
        if (isLoading) {
            LoadingState()
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight with fill=false measures the text and buttons first and lets the image
                // take at most the height that is left. On short screens the image shrinks instead
                // of pushing the buttons off the dialog.
                HeroImage(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .weight(1f, false)
                        .fillMaxWidth()
                )

                Column(
                    modifier = Modifier
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(ResourcesR.string.boosts_offer_dialog_title),
                        color = MaterialTheme.colors.textPrimary,
                        style = MaterialTheme.typography.h3,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 8.dp)
                    )

                    BoostFeatures()
                    Spacer(Modifier.height(24.dp))
                    // ZoeButton takes the UiText itself, while ZoeTextButton below needs a String,
                    // so that label is resolved with getString.
                    ZoeButton(
                        text = primaryButton.text,
                        onClick = primaryButton.action
                    )
                    ZoeTextButton(
                        modifier = Modifier.padding(top = 8.dp),
                        text = secondaryButton.text.getString(),
                        onClick = secondaryButton.action
                    )
                }
            }
        }
    }
}

/**
 * Adds 32dp of horizontal indentation inside the 20dp padding of the outer column.
 */
@Composable
private fun BoostFeatures(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoostFeatureItem(stringResource(ResourcesR.string.boosts_offer_dialog_line1))
        BoostFeatureItem(stringResource(ResourcesR.string.boosts_offer_dialog_line2))
        BoostFeatureItem(stringResource(ResourcesR.string.boosts_offer_dialog_line3))
    }
}

@Composable
private fun BoostFeatureItem(text: String) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tick is decorative, so it has no content description. Top alignment plus 4dp of
        // padding keeps it beside the first line when the text wraps.
        Image(
            painter = painterResource(R.drawable.ic_purple_tick),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(12.dp)
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = text,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.paragraphRegular
        )
    }
}

@Composable
private fun HeroImage(
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Cropped to the full width, this background sits behind the centered card.
        Image(
            painter = painterResource(R.drawable.boosts_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // The card is 100dp wide, and aspectRatio 0.66 makes it about 100 / 0.66 ≈ 151.5dp tall.
        // The 5° counter-clockwise rotation applies only when drawing, so layout still uses the
        // unrotated box.
        Box(
            modifier = Modifier
                .width(100.dp)
                .aspectRatio(0.66f)
                .rotate(-5f),
            contentAlignment = Alignment.TopEnd
        ) {
            // The same shape is used for clipping and for the border, so the 4dp white frame
            // follows the rounded corners.
            val shape = RoundedCornerShape(10.dp)
            BlurHashImage(
                imageUrl,
                null,
                null,
                Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .border(4.dp, MaterialTheme.colors.monoWhite, shape),
                ContentScale.Crop
            )

            // Aligned TopEnd, the 40dp badge starts at x=60 in the 100dp card. The offset moves it
            // 18dp right and 18dp up, so it overhangs the corner. An offset does not change the
            // card's measured size.
            Image(
                painter = painterResource(R.drawable.ic_purple_boost),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .offset(18.dp, (-18).dp)
            )
        }
    }
}
