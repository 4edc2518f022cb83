/*
 * Binding adapter that reports switch changes together with a bound item.
 */
@file:JvmName("SwitchKt")

package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter

import com.google.android.material.switchmaterial.SwitchMaterial

@BindingAdapter(value = ["item", "onCheckedChange"])
fun <T> SwitchMaterial.onCheckedChangeListener(item: T, listener: OnCheckedChangeListener<T>?) {
    // Every change, including programmatic ones, calls the listener with the item captured at bind
    // time.
    setOnCheckedChangeListener { _, checked ->
        listener?.onCheckedChanged(item, checked)
    }
}
