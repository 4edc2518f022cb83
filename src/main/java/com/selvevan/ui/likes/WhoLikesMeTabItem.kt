/*
 * Declares the likes screen's two tabs, each giving TabBar a string resource id as its title
 * through the TabItem interface, and previews that bar in day and night modes inside the app
 * theme.
 */
package com.selvevan.ui.likes

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.common.ui.compose.TabBar
import com.selvevan.common.ui.compose.TabItem
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

/** The pages of the likes screen, in pager order: the ordinal is the page index. */
enum class WhoLikesMeTabItem(override val title: Int) : TabItem {
    WhoLikesMe(R.string.likes),
    History(R.string.premium_my_swipes),
}

@Preview(name = "Night Mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun TabBarPreview() {
    val items = listOf(
        WhoLikesMeTabItem.WhoLikesMe, WhoLikesMeTabItem.History
    )
    ZoeTheme {
        Surface {
            // The pager's page count of 2 matches the two entries passed in items, so keep both
            // equal whenever a tab is added or removed.
            TabBar(items, pagerState = rememberPagerState { 2 })
        }
    }
}
