/*
 * Draws a full-width rounded banner whose color, icon, title and trailing chevron all come from a
 * VerificationStatus. Taps reach the caller only while the status still needs action. Colors and
 * the needAction flag come from the extension properties in VerificationStatus.kt, and the icon
 * and title are resolved through getImage and getString. The whole row is exposed to accessibility
 * as one node labelled with the caller's description.
 */
package com.selvevan.common.ui.compose.banners

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun VerificationBanner(
    action: () -> Unit,
    verificationStatus: VerificationStatus,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. clip comes before background so the fill takes the rounded
    // shape, and clickable comes before padding so the ripple and touch area cover the whole
    // banner, including its 12dp inset.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(verificationStatus.backgroundColor)
            .clickable(verificationStatus.needAction, onClick = action)
            .padding(12.dp)
            .semantics(true) { contentDescription = description },
    ) {
        Image(verificationStatus.icon.getImage(), null)
        Text(
            text = verificationStatus.title.getString(),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            color = verificationStatus.textColor,
            modifier = Modifier.weight(1f),
        )
        // This uses the same flag as clickable, so the chevron appears exactly when the banner
        // responds to taps.
        if (verificationStatus.needAction) {
            Icon(painterResource(id = R.drawable.ic_chevron_right_small), null, tint = verificationStatus.textColor)
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun VerificationPreview() {
    // The preview renders the None state under both night and day themes.
    ZoeTheme {
        Surface {
            VerificationBanner(
                action = { },
                verificationStatus = VerificationStatus.None,
                description = "Verification",
                modifier = Modifier.padding(8.dp),
            )
        }
    }
}
