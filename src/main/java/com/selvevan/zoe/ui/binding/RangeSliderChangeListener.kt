/*
 * Tells data binding's inverse listener about every range slider change, whether the user made it
 * or not, so a two-way bound value is read back.
 */
package com.selvevan.zoe.ui.binding

import androidx.databinding.InverseBindingListener
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.RangeSlider

class RangeSliderChangeListener(
    private val attrChange: InverseBindingListener
) : BaseOnChangeListener<RangeSlider> {

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        attrChange.onChange()
    }

}
