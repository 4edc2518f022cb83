/*
 * Shows photo guidelines for onboarding in a bottom sheet: a title, a bad and a good sample photo
 * side by side, each with an overlay icon, then a subtitle and a button. PhotoGuidelines reports
 * its first appearance through onScreenShown and sends every close through onDismiss. SampleImage
 * draws one photo with its icon placed over the photo's bottom edge. The preview renders the sheet
 * inside ZoeTheme with empty callbacks.
 */
package co.telsaren.feature.auth.onboarding.photo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.dialog.BottomDialog
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun PhotoGuidelines(
    onScreenShown: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {

    // LaunchedEffect keyed on Unit runs once when PhotoGuidelines enters composition, so
    // onScreenShown fires once per showing rather than on every recomposition.
    LaunchedEffect(Unit) {
        onScreenShown()
    }

    // Dismissing the sheet and pressing the button both call the same onDismiss, so the caller
    // handles a single close path.
    BottomDialog(
        onDismiss = onDismiss,
    ) {

        // The caller's modifier is applied to this Column inside the sheet, not to BottomDialog,
        // so it only affects the padded content area.
        Column(
            modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.onboarding_photo_guidelines_title),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both images take weight 1f, so they split the Row's width equally after the 8dp
                // gap; a 320dp row gives each image 156dp.
                SampleImage(
                    overlayImage = UiImage.ResourceImage(R.drawable.ic_bad_profile_picture),
                    image = UiImage.ResourceImage(R.drawable.sample_bad_profile_photo),
                    modifier = Modifier.weight(1f)
                )
                SampleImage(
                    overlayImage = UiImage.ResourceImage(R.drawable.ic_good_profile_picture),
                    image = UiImage.ResourceImage(R.drawable.sample_good_profile_photo),
                    modifier = Modifier.weight(1f)
                )

            }
            // SampleImage pushes its icon 18dp below its own bounds, and offset does not add to
            // the measured size, so this 38dp gap leaves about 20dp between the icon and the
            // subtitle.
            Spacer(modifier = Modifier.height(38.dp))
            Text(
                text = stringResource(id = R.string.onboarding_photo_guidelines_subtitle),
                color = MaterialTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(20.dp))
            ZoeButton(
                text = UiText.ResourceText(id = R.string.onboarding_photo_guidelines_button),
                onClick = onDismiss
            )
        }

    }
}

@UiModePreview
@Composable
private fun PhotoGuidelinesPreview() {
    // ZoeTheme is needed here because the text colours and styles are read from MaterialTheme
    // inside PhotoGuidelines.
    ZoeTheme {
        PhotoGuidelines(
            onScreenShown = {},
            onDismiss = {},
        )
    }
}

@Composable
private fun SampleImage(
    image: UiImage,
    overlayImage: UiImage,
    modifier: Modifier = Modifier
) {
    // When the icon is shorter than the photo, the Box takes its size from the photo, which fills
    // the width with FillWidth and keeps its aspect ratio.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Image(
            painter = image.getImage(),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The icon is aligned to the bottom centre and then shifted 18dp down after layout, so it
        // sits across the photo's lower edge without enlarging the Box.
        Image(
            painter = overlayImage.getImage(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 18.dp)
        )
    }
}
