/*
 * Renders a clickable promotional banner for a subscription discount. The content lambda passed to
 * `Banner` holds a background image chosen by the `OfferConfig`, followed by a `Box` with a
 * fixed-width column of three white text lines: a headline containing the discount, a description
 * and a button label. The caller's click handler and modifier are handed straight to `Banner`.
 */
package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import co.telsaren.core.subscription.OfferConfig

import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.subheadlineBold
import com.selvevan.common.ui.style.subheadlineMedium

/**
 * `discount` is used only as the format argument of the headline string. `config` defaults to
 * `OfferConfig.Default` when not given.
 */
@Composable
public fun SpecialOfferBanner(
    discount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    config: OfferConfig = OfferConfig.Default,
) {
    Banner(onClick = onClick, modifier = modifier) {
        // The background resource comes from `config.bannerBackground` via `getImage()`. A null
        // description marks the image as decorative for accessibility, and `FillWidth` scales it
        // to the available width while keeping its aspect ratio.
        val bannerImage = config.bannerBackground.getImage()
        Image(
            painter = bannerImage,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding comes before width in the chain, so the text area itself is 200dp wide and
            // the column takes 240dp horizontally with its padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .width(200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With the preview's value of 35, the headline string receives 35 as its format
                // argument.
                Text(
                    text = stringResource(R.string.special_offer_banner_headline, discount),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.h5Medium,
                    color = Color.White,
                )
                Text(
                    text = stringResource(R.string.special_offer_banner_description),
                    modifier = Modifier.padding(bottom = 12.dp),
                    style = MaterialTheme.typography.subheadlineMedium,
                    color = Color.White,
                )
                // This label has no click modifier of its own. The only click handler here is the
                // `onClick` passed to `Banner`.
                Text(
                    text = stringResource(R.string.special_offer_banner_button),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subheadlineBold,
                )
            }
        }
    }
}

/**
 * Previews the banner in light and dark modes inside `ZoeTheme` with a sample discount of 35 and a
 * no-op click.
 */
@PreviewLightDark
@Composable
private fun SpecialOfferBannerPreview(): Unit = ZoeTheme {
    SpecialOfferBanner(
        discount = 35,
        onClick = {},
    )
}
