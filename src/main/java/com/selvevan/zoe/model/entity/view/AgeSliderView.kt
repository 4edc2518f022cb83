/*
 * Holds the state of a two-thumb age slider and derives its label from it. ageRange is the single
 * source of truth: bindValues writes to it, and ageLabelRes maps each new value to a formatted
 * string. The touch listener sends an analytics event when a drag ends.
 */
package com.selvevan.zoe.model.entity.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.slider.RangeSlider
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.ui.binding.StringRes

class AgeSliderView(
    currentMinAge: Int,
    private val defaultMaxAge: Int,
    private val eventTracker: EventTracker
) {

    /**
     * Starts at the given minimum and the default maximum; index 0 is the low thumb and index 1
     * the high one.
     */
    val ageRange = MutableLiveData<List<Float>>(listOf(currentMinAge.toFloat(), defaultMaxAge.toFloat()))

    val ageLabelRes: LiveData<StringRes.Formatted> = ageRange.map { values ->
        updateLabel(values[AGE_RANGE_MIN_INDEX].toInt(), values[AGE_RANGE_MAX_INDEX].toInt())
    }

    val ageOnSliderTouchListener = object : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) {
            /* NOP */
        }

        override fun onStopTrackingTouch(slider: RangeSlider) {
            eventTracker.trackSimple("filter_set_age_clicked")
        }
    }

    private fun updateLabel(minAge: Int?, maxAge: Int?): StringRes.Formatted {
        // A maximum equal to defaultMaxAge uses age_more with only the minimum, e.g. 25 becomes
        // age_more(25).
        return if (maxAge == defaultMaxAge) {
            StringRes.Formatted(R.string.age_more, minAge)
        } else {
            StringRes.Formatted(R.string.age_range, minAge, maxAge)
        }
    }

    fun bindValues(minAge: Int?, maxAge: Int?) {
        // A null argument keeps the slider's current value for that end.
        val min = minAge?.toFloat() ?: ageRange.value!![AGE_RANGE_MIN_INDEX]
        val max = maxAge?.toFloat() ?: ageRange.value!![AGE_RANGE_MAX_INDEX]
        ageRange.value = listOf(min, max)
        updateLabel(min.toInt(), max.toInt())
    }

    companion object {
        const val AGE_RANGE_MIN_INDEX = 0
        const val AGE_RANGE_MAX_INDEX = 1
    }
}
