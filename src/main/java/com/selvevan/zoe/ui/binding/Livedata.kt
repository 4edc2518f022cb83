package com.selvevan.zoe.ui.binding

import androidx.lifecycle.LiveData

/**
 * The current value of a LiveData that a binding only reads once it has been set.
 */
fun <T> LiveData<T>.getValueNotNull(): T = requireNotNull(value) { "LiveData has no value yet" }
