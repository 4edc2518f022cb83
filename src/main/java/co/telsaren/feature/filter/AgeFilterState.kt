/*
 * Holds a saved age span and fixed 18–80 slider bounds, and turns a slider position into a label.
 */
package co.telsaren.feature.filter

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import kotlin.ranges.ClosedFloatingPointRange

data class AgeFilterState(
    private val savedValue: ClosedFloatingPointRange<Float>
) {
    val value: ClosedFloatingPointRange<Float> = savedValue
    val range: ClosedFloatingPointRange<Float> = 18f..80f

    /**
     * An upper end at the top bound gives an open-ended label, so 30..80 yields age_more with 30,
     * while 30..50 yields age_range with 30 and 50.
     */
    fun getAgeLabel(currentValue: ClosedFloatingPointRange<Float>): UiText = if (range.endInclusive == currentValue.endInclusive) {
        UiText.ResourceText(R.string.age_more, listOf(currentValue.start.toInt()))
    } else {
        UiText.ResourceText(R.string.age_range, listOf(currentValue.start.toInt(), currentValue.endInclusive.toInt()))
    }

}
