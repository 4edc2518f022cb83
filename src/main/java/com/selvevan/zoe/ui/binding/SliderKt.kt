package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

/**
 * Two-way binding of a RangeSlider's values: each change tells the binding to read the values
 * back. The touch listener gets the finished drags. A rebind replaces both listeners.
 */
@BindingAdapter(value = ["valuesAttrChanged", "onSliderTouchListener"], requireAll = false)
fun RangeSlider.addRangeSliderListeners(attrChange: InverseBindingListener?, touchListener: RangeSlider.OnSliderTouchListener?) {
    clearOnChangeListeners()
    clearOnSliderTouchListeners()
    attrChange?.let {
        val changeListener = RangeSliderChangeListener(it)
        addOnChangeListener { slider, value, fromUser -> changeListener.onValueChange(slider, value, fromUser) }
    }
    touchListener?.let { addOnSliderTouchListener(it) }
}

/**
 * Two-way binding of a Slider's value, as for the RangeSlider above.
 */
@BindingAdapter(value = ["valueAttrChanged", "onSliderTouchListener"], requireAll = false)
fun Slider.addSliderListeners(attrChange: InverseBindingListener?, touchListener: Slider.OnSliderTouchListener?) {
    clearOnChangeListeners()
    clearOnSliderTouchListeners()
    attrChange?.let {
        val changeListener = SliderChangeListener(it)
        addOnChangeListener { slider, value, fromUser -> changeListener.onValueChange(slider, value, fromUser) }
    }
    touchListener?.let { addOnSliderTouchListener(it) }
}
