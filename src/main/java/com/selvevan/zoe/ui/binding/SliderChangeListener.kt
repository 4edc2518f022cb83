/*
 * Tells data binding's inverse listener about every single-value slider change, whether the user
 * made it or not, so a two-way bound value is read back.
 */
package com.selvevan.zoe.ui.binding

import androidx.databinding.InverseBindingListener
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider

class SliderChangeListener(
    private val attrChange: InverseBindingListener
) : BaseOnChangeListener<Slider> {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        attrChange.onChange()
    }

}
