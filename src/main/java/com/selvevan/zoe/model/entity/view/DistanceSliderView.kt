/*
 * Holds the state of a distance slider that shows kilometres or miles, while the server always
 * works in kilometres. Incoming values are converted to the display unit, the label LiveData
 * follows the distance, and getDistanceForServer converts back.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.valueNotNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.slider.Slider
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.ui.binding.StringRes

class DistanceSliderView(rawMaxDistance: Int, private val metricUnits: Boolean, private val eventTracker: EventTracker) {

    /**
     * Truncates the slider float to an integer. In imperial mode that value is in miles, so it is
     * converted to kilometres through Mile.toKm.
     */
    fun getDistanceForServer(): Int {
        return if (metricUnits) {
            distance.valueNotNull.toInt()
        } else {
            Mile(distance.valueNotNull.toInt()).toKm()
        }
    }

    val maxDistance = getCorrectDistance(rawMaxDistance)
    /**
     * Starts at the maximum in display units, stored as a float because the slider uses floats.
     */
    val distance = MutableLiveData(maxDistance.toFloat())

    // Server values are in kilometres; imperial units show miles
    private fun getCorrectDistance(distance: Int) = if (metricUnits) {
        distance
    } else {
        Km(distance).toMile()
    }

    private fun updateLabel(distance: Int): StringRes {
        return if (metricUnits) {
            StringRes.Formatted(R.string.km, distance)
        } else {
            StringRes.Quantity(R.plurals.activity_account_mile, distance, distance)
        }
    }


    /**
     * Recomputes the label whenever the distance changes, truncating the float value first.
     */
    val distanceLabelRes: LiveData<StringRes> = distance.map {
        updateLabel(it.toInt())
    }

    fun bindValue(kilometres: Int?) {
        if (kilometres != null) {
            // Converts the server kilometres into the display unit before storing. A null argument
            // leaves the current value unchanged.
            distance.value = getCorrectDistance(kilometres).toFloat()
            updateLabel(kilometres)
        }
    }

    val distanceOnSliderTouchListener = object : Slider.OnSliderTouchListener {

        override fun onStartTrackingTouch(slider: Slider) = Unit

        // Tracks the event only once the user lifts the thumb, not on every value change.
        override fun onStopTrackingTouch(slider: Slider) {
            eventTracker.trackSimple("filter_set_distance_clicked")
        }
    }

}
