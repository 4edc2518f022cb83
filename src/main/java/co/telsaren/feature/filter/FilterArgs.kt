/*
 * Builds the filter screen's arguments from navigation saved state, turning a stored integer into
 * a filter Origin.
 */
package co.telsaren.feature.filter

import androidx.lifecycle.SavedStateHandle

import com.selvevan.analytics.AnalyticsEvent

data class FilterArgs(
    val origin: AnalyticsEvent.Filters.Origin
) {
    /**
     * A missing or negative filterOrigin falls back to Swiping; otherwise the integer is an
     * ordinal into Origin.values(), so 0 selects the first constant.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Int>("filterOrigin").let { originInt ->
            if (originInt != null && originInt >= 0) AnalyticsEvent.Filters.Origin.values()[originInt] else AnalyticsEvent.Filters.Origin.Swiping
        }
    )
}
