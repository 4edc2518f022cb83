/*
 * Holds the distance filter's units, saved value and range, and turns a distance into display text
 * in kilometres or miles.
 */
package co.telsaren.feature.filter

import com.selvevan.zoe.model.entity.view.Km
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

import kotlin.ranges.ClosedFloatingPointRange

data class DistanceFilterState(
    val metricUnits: Boolean,
    val savedValue: Float,
    val range: ClosedFloatingPointRange<Float>,
) {
    val distanceRange: ClosedFloatingPointRange<Float>
    get() = 3f .. range.endInclusive
    val value = savedValue

    /**
     * The value is truncated with toInt, so 49.8 in metric shows 49 km. In imperial the truncated
     * kilometres are converted through Km.toMile.
     */
    fun getDistanceLabel(value: Float): UiText {
        return if (metricUnits) {
            UiText.ResourceText(R.string.km, listOf(value.toInt()))
        } else {
            UiText.ResourceText(R.string.miles, listOf(Km(value.toInt()).toMile()))
        }
    }
}
