/*
 * Uses one label for both states and shows it right away.
 */
@file:JvmName("TogglebuttonKt")

package com.selvevan.zoe.ui.binding

import android.widget.ToggleButton
import androidx.databinding.BindingAdapter

@BindingAdapter("onOffText")
fun ToggleButton.setOnOffText(text: String?) {
    textOff = text
    textOn = text
    this.text = text
}
