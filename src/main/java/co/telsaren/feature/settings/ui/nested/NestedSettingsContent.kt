/*
 * Draws a nested settings page: a toolbar with the view state's title and a back action, then a
 * scrolling column with one row per settings item, each followed by a divider. Tapping a row
 * passes its SettingsItem to action, and the toolbar's navigation click calls onBack.
 */
package co.telsaren.feature.settings.ui.nested

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.telsaren.feature.settings.data.SettingsItem
import co.telsaren.feature.settings.ui.component.BasicItem
import co.telsaren.feature.settings.ui.component.SwitchItem
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.n900

@Composable
internal fun NestedSettingsContent(
    viewState: NestedSettingsViewState,
    action: (SettingsItem) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the toolbar gets status-bar padding, so it sits below the status bar while the list
        // under it scrolls on its own.
        Toolbar(
            text = viewState.title,
            modifier = Modifier.statusBarsPadding(),
            onNavigationClick = onBack,
            backgroundColor = MaterialTheme.colors.bgPrimary
        )
        // Only this inner column scrolls, and navigation-bar padding keeps the last rows clear of
        // the system navigation bar.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One padding modifier is shared by every row, so all rows sit at the same 16 dp inset
            // as the dividers.
            val itemModifier = Modifier.padding(horizontal = 16.dp)
            val items = viewState.items
            for (item in items) {
                // The when covers the four SettingsItem cases. Each click lambda is remembered
                // with item and action as keys, so a row gets the same handler across
                // recompositions until either key changes. Switch rows take their checked state
                // from the view state's fingerprintEnabled flag, and PremiumItem draws no row
                // here.
                when (item) {
                    is SettingsItem.Destination -> BasicItem(
                        action = remember(item, action) { { action(item) } },
                        title = item.title,
                        icon = item.icon,
                        modifier = itemModifier
                    )
                    is SettingsItem.SwitchItem -> SwitchItem(
                        action = remember(item, action) { { action(item) } },
                        checked = viewState.fingerprintEnabled,
                        type = item.type,
                        modifier = itemModifier
                    )
                    is SettingsItem.ExternalDestination -> BasicItem(
                        action = remember(item, action) { { action(item) } },
                        title = item.title,
                        icon = item.icon,
                        modifier = itemModifier
                    )
                    is SettingsItem.PremiumItem -> Unit
                }
                // A divider follows each item, including the last one and any PremiumItem that
                // drew nothing.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.n900
                )
            }
        }
    }
}
