/*
 * Holds composable lambdas for the premium tutorial banner. The content lambda draws a
 * width-filling background image and a Box holding a fixed-width column of three white texts: a
 * headline, a description and a button label. The other two lambdas are preview-only: one calls
 * PremiumTutorialBanner with a no-op click, and the next wraps that call in a Surface.
 */
package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.subheadlineBold
import com.selvevan.common.ui.style.subheadlineMedium

object ComposableSingletonsPremiumTutorialBanner {
    /**
     * Emits the Image and the Box as siblings with no container of its own, so whether the texts
     * overlay the image depends on the layout that invokes this lambda.
     */
    internal val premiumTutorialBannerContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.bg_banner_premium_tutorial),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        Box(contentAlignment = Alignment.TopStart) {
            // Padding comes before width, so the texts get the full 200dp and the column takes
            // 240dp across in total. Longer strings wrap at 200dp.
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp, horizontal = 20.dp)
                    .width(200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = stringResource(R.string.premium_tutorial_banner_headline),
                    style = MaterialTheme.typography.h5Medium,
                    color = Color.White,
                )

                Text(
                    modifier = Modifier.padding(bottom = 12.dp),
                    text = stringResource(R.string.premium_tutorial_banner_description),
                    style = MaterialTheme.typography.subheadlineMedium,
                    color = Color.White,
                )

                // The button label is plain text with no click handling of its own, and as the
                // last item it has no bottom padding.
                Text(
                    text = stringResource(R.string.premium_tutorial_banner_button),
                    style = MaterialTheme.typography.subheadlineBold,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    internal val premiumTutorialBanner: @Composable (() -> Unit) = { PremiumTutorialBanner(onClick = { }) }

    internal val premiumTutorialBannerInSurface: @Composable (() -> Unit) = { Surface { premiumTutorialBanner() } }
}
