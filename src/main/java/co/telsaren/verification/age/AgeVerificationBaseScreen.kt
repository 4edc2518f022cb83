/*
 * Lays out a centred, single-column age verification page with an image, a title, a subtitle, a
 * contact support link, and a button supplied by the caller. Callers pass text and image as UiText
 * and UiImage, and these are resolved during composition. The caller also supplies the support
 * click handler and the button content, so different screens can reuse this layout with their own
 * actions. A preview renders the layout with sample resources inside ZoeTheme.
 */
package co.telsaren.verification.age

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun AgeVerificationBaseScreen(
    title: UiText,
    subtitle: UiText,
    image: UiImage,
    button: @Composable () -> Unit,
    onContactSupport: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and background is applied before padding, so the
    // background colour also fills the 16dp and 20dp padded edges.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.bgPrimary)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This weight and the weight of 1 below split the leftover height 1:10. For example, 220dp
        // left over gives 20dp above the image and 200dp above the button. That keeps the content
        // near the top and the button at the bottom, with spacedBy adding 12dp between every
        // child, spacers included.
        Spacer(modifier = Modifier.weight(0.1f))
        // The title is reused as the content description, so accessibility services describe the
        // image with the title text.
        Image(
            painter = image.getImage(),
            contentDescription = title.getString(),
            modifier = Modifier.size(250.dp)
        )
        Text(
            text = title.getString(),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )

        Text(
            text = subtitle.getString(),
            color = MaterialTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraphRegular
        )

        // The label is always the shared contact support string; only the action comes from the
        // caller. The whole text area is clickable.
        Text(
            text = stringResource(R.string.contact_support),
            modifier = Modifier.clickable(onClick = onContactSupport),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.paragraphRegular
        )

        Spacer(modifier = Modifier.weight(1f))
        // The button slot is composed last inside the column, so it gets the same padding and
        // horizontal centring as the rest.
        button()
    }
}

@UiModePreview
@Composable
private fun AgeVerificationBaseScreenPreview() {
    ZoeTheme {
        // The button and the support handler are empty, so the preview shows only the static
        // layout.
        AgeVerificationBaseScreen(
            title = UiText.ResourceText(R.string.age_verification_single_outro_title),
            subtitle = UiText.ResourceText(R.string.age_verification_single_outro_subtitle),
            image = UiImage.ResourceImage(R.drawable.common_ui_ill_age_verification_error),
            button = {},
            onContactSupport = {}
        )
    }
}
