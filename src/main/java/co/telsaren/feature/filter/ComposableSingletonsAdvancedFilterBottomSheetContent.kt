/*
 * Holds fixed composable lambdas for a reset label and for a Smoking filter bottom sheet that
 * lists every Smoking value with none selected and ignores item and reset clicks.
 */
package co.telsaren.feature.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import co.telsaren.feature.filter.domain.AdvancedFilters
import co.telsaren.feature.filter.domain.getValues

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textTertiary

/**
 * The RowScope receiver lets this lambda be passed to a row-shaped content slot, such as a
 * button's content.
 */
val resetButtonContent: @Composable RowScope.() -> Unit = {
    val s = stringResource(R.string.reset_filter)
    Text(text = s, color = MaterialTheme.colors.textTertiary, style = MaterialTheme.typography.paragraphMedium)
}

/**
 * The title is a literal string rather than a string resource, so it does not change with the
 * app's language.
 */
val smokingFilterContent: @Composable () -> Unit = {
    AdvancedFilterBottomSheetContent(title = UiText.StringText(value = "Smoking"), allItems = getValues(filters = AdvancedFilters.Smoking), selectedItems = emptyList(), onItemClick = { _, _ -> }, onResetClick = {})
}

val smokingFilterSurfaceContent: @Composable () -> Unit = {
    Surface(content = smokingFilterContent)
}
