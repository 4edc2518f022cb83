/*
 * Renders a full-screen single-choice list from a view state. The screen has a toolbar, a
 * scrollable column of radio rows separated by dividers, and a button below them. Taps are only
 * reported through onItemSelected, and a row looks selected only when viewState.selectedItem
 * equals it, so the caller must write the choice back into the state. For the Language type, a
 * one-time effect selects the row matching the app locale, or the device default locale when none
 * is set. The button passes the selected item's key to onDone and does nothing while no item is
 * selected.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import co.telsaren.feature.settings.data.SingleChoiceItemKey
import co.telsaren.feature.settings.data.SingleChoiceType
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.n900
import java.util.Locale

@Composable
internal fun SingleChoiceContent(
    viewState: SingleChoiceViewState,
    onItemSelected: (SingleChoiceItem) -> Unit,
    onDone: (SingleChoiceItemKey) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val items = viewState.items
    // Preselects the item matching the current app language.
    LaunchedEffect(Unit) {
        if (viewState.type == SingleChoiceType.Language) {
            // Per-app locales from AppCompatDelegate win; only when that list is empty does the
            // JVM default locale's tag decide.
            val currentLanguage = AppCompatDelegate
                .getApplicationLocales()
                .let { if (it.isEmpty) null else it[0] }
                ?.toLanguageTag()
                ?: Locale.getDefault().toLanguageTag()
            // Only the primary subtag is compared, e.g. "pt-BR" becomes "pt" and matches an item
            // whose languageCode is "pt"; with no match nothing is selected.
            val currentLanguageCode = currentLanguage.split("-").first()
            items.find { (it.key as? SingleChoiceItemKey.Language)?.languageCode == currentLanguageCode }
                ?.let(onItemSelected)
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            text = viewState.title,
            modifier = Modifier.statusBarsPadding(),
            onNavigationClick = onBack,
            backgroundColor = MaterialTheme.colors.bgPrimary
        )
        // weight(1f) gives the list only the height left after the toolbar and button, so the
        // button stays on screen while the list scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEachIndexed { index, item ->
                SingleChoiceItem(
                    title = item.title.getString(),
                    subtitle = item.subtitle?.getString(),
                    selected = viewState.selectedItem == item,
                    onClick = { onItemSelected(item) },
                    size = viewState.itemSize
                )
                // Dividers go only between rows, so three items get two dividers and a single item
                // gets none.
                if (index != items.lastIndex) Divider(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    ),
                    color = MaterialTheme.colors.n900
                )
            }
        }
        ZoeButton(
            text = viewState.buttonText,
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding(),
            onClick = { viewState.selectedItem?.let { onDone(it.key) } }
        )
    }
}

@PreviewLightDark
@Composable
private fun SingleChoiceContentPreview() {
    ZoeTheme {
        // items[1] requires ManageAccount to define at least two items, otherwise the preview
        // throws.
        SingleChoiceContent(
            viewState = SingleChoiceViewState(
                type = SingleChoiceType.ManageAccount,
                title = SingleChoiceType.ManageAccount.title,
                items = SingleChoiceType.ManageAccount.items,
                selectedItem = SingleChoiceType.ManageAccount.items[1],
                buttonText = SingleChoiceType.ManageAccount.buttonText
            ),
            onItemSelected = {},
            onDone = {},
            onBack = {},
        )
    }
}
