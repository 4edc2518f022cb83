/*
 * Observes LiveData with a lifecycle: dialog fragments use their own lifecycle, and other
 * fragments use their view lifecycle. Nullable values reach the observer unchanged.
 */
package com.selvevan.zoe.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

inline fun <T> androidx.fragment.app.DialogFragment.bind(liveData: LiveData<T>, crossinline observer: (T?) -> Unit) {
    liveData.observe(this, { observer.invoke(it) })
}

inline fun <T> androidx.fragment.app.Fragment.bind(liveData: LiveData<T>, crossinline observer: (T?) -> Unit) {
    liveData.observe(viewLifecycleOwner, { observer.invoke(it) })
}
