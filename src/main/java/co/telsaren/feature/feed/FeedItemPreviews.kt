/*
 * Preview composable that draws a single FeedItem wrapping a CampaignFeed, inside PreviewTheme and
 * a Surface.
 */
package co.telsaren.feature.feed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import co.telsaren.feature.feed.model.CampaignFeed
import co.telsaren.feature.feed.model.PremiumFeed

import com.selbevan.core.model.campaign.Campaign

import java.time.LocalDateTime

@Composable
fun feedItemCampaignContent() = PreviewTheme {
    Surface {
        // Sample premium item; it is built but not shown
        PremiumFeed("pulvinar", false, false, LocalDateTime.now().minusDays(12), 7176, 8874)
        // The feed entry is stamped with LocalDateTime.now(), so its time changes on each render;
        // its Campaign passes null where the dialog preview passes a CampaignAction, along with an
        // empty list, and the click lambda is empty.
        FeedItem(
            CampaignFeed(
                "ornatus",
                false,
                true,
                LocalDateTime.now(),
                Campaign(
                    "fjdaoi fjdao fjaodf jdasodfj aoidfj iaod jfoia djfoasi fjddosaf djdaoifjdaidfhalfja",
                    2888,
                    null,
                    null,
                    emptyList()
                )
            ),
            {},
            true
        )
    }
}
