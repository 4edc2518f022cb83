/*
 * Wraps the shared Banner with fixed tutorial content, passing the click callback and modifier
 * straight through.
 */
package co.telsaren.feature.profile.myprofile.banner

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.telsaren.feature.profile.myprofile.banner.ComposableSingletonsPremiumTutorialBanner.premiumTutorialBannerContent
import com.selvevan.common.ui.style.ZoeTheme

@Composable
internal fun PremiumTutorialBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Banner(
    onClick = onClick,
    modifier = modifier,
    content = { premiumTutorialBannerContent() }
)

/**
 * Renders the banner once in night mode and once in day mode, each inside ZoeTheme.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PremiumTutorialBannerPreview() = ZoeTheme {
    // A no-op click, since the preview has nothing to navigate to.
    PremiumTutorialBanner(onClick = {})
}
