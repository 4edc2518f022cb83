/*
 * Preview composable that draws CampaignDialog inside PreviewTheme and a Surface with a fixed
 * sample Campaign, so the dialog can be viewed without live data.
 */
package co.telsaren.feature.feed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.selbevan.core.model.campaign.Campaign
import com.selbevan.core.model.campaign.CampaignAction

@Composable
fun campaignDialogPreviewContent() = PreviewTheme {
    Surface {
        // All four callbacks are empty lambdas, so any interaction in the preview does nothing.
        CampaignDialog(
            Campaign(
                "Valentýnská nadílka je tady! ♥️ Získej __limitovanou__ slevu na Lumo Premium a naplánuj si __valentýnské rande__\uD83D\uDE0D",
                1,
                null,
                CampaignAction("Ahoj", ""),
                emptyList()
            ),
            {},
            {},
            {},
            {}
        )
    }
}
