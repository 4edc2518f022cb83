/*
 * Renders one paid feature as a card. The image spans the full width and sets the card's height,
 * and a padded column of white title and description text sits over the image's bottom edge. A
 * preview shows the History feature in light and dark themes.
 */
package co.telsaren.feature.paywall.standard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import co.telsaren.core.subscription.PaidFeature

import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.spacer.VerticalSpacer
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphMedium

@Composable
fun PaywallFeature(
    item: PaidFeature,
    modifier: Modifier = Modifier
) {
    // Box stacks its children in order, so the column drawn after the image lies on top of it.
    // TopStart applies only to children without their own alignment.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(
            painter = item.image.getImage(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .padding(24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = item.title.getString(),
                color = Color.White,
                style = MaterialTheme.typography.h3
            )
            VerticalSpacer(8.dp)
            Text(
                text = item.description.getString(),
                color = Color.White,
                style = MaterialTheme.typography.paragraphMedium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 3
            )
            // This trailing space adds to the 24dp padding and lifts the text further from the
            // image's bottom edge.
            VerticalSpacer(12.dp)
        }
    }
}

@PreviewLightDark
@Composable
private fun PaywallFeaturePreview() {
    ZoeTheme {
        PaywallFeature(
            PaidFeature.History,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
