/*
 * Builds the advanced-filters section, a premium-marked section title followed by one
 * AdvancedFilter row for each entry of AdvancedFilters.all. Each row's subtitle summarizes which
 * of the currently selected FilterKeys belong to that group. A tap first reports the group through
 * onAdvancedFilterOpen, then shows the bottom sheet from a coroutine.
 */
package co.telsaren.feature.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.telsaren.feature.filter.domain.AdvancedFilters
import co.telsaren.feature.filter.domain.icon
import co.telsaren.feature.filter.domain.title
import co.telsaren.feature.filter.domain.values
import com.selbevan.core.model.UiText
import com.selbevan.core.model.filter.FilterKey
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import kotlinx.coroutines.launch

@Composable
internal fun AdvancedFilters(
    sheetState: ModalBottomSheetState,
    selectedFilters: List<FilterKey>,
    onAdvancedFilterOpen: (domain: AdvancedFilters) -> Unit,
    modifier: Modifier = Modifier,
) {
    // sheetState.show() suspends, so it needs a scope; this one is tied to the composition and is
    // cancelled when the section leaves it.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(title = UiText.ResourceText(R.string.advanced_filters_title), isPremiumItem = true, Modifier.padding(16.dp))
        AdvancedFilters.all.forEach {
            // The group's key class comes from its first value's key, so values must be non-empty.
            // For example, two selected keys matching values labelled X and Y give the subtitle
            // "X, Y", while keys of other classes or with no matching value are dropped.
            val filterTitle = it.title.getString()
            val filterIcon = it.icon
            // Labels of the selected keys that belong to this filter group, or null when none are selected
            val subtitle = selectedFilters
                .filterIsInstance(it.values[0].key.javaClass)
                .mapNotNull { filter ->
                    it.values.firstOrNull { value ->
                        value.key == filter
                    }?.label?.getString()
                }.joinToString()
                .ifBlank { null }

            // The callback runs synchronously before show is launched, so the caller's choice of
            // group is set before the sheet starts to open.
            AdvancedFilter(
                action = {
                    onAdvancedFilterOpen(it)
                    scope.launch {
                        sheetState.show()
                    }
                },
                title = filterTitle,
                icon = filterIcon,
                subtitle = subtitle,
            )
        }
    }
}
