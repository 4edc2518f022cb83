/*
 * Builds theme choices and parses theme keys; the third option is SYSTEM on API Q and above, else
 * BATTERY_SAVER.
 */
package com.selvevan.zoe.model.enums

import strv.ktools.mutableLiveDataOf
import android.os.Build
import androidx.lifecycle.MutableLiveData

fun availableThemes(): MutableLiveData<List<Theme>> {
    val themes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Theme.LIGHT to Theme.SYSTEM
    } else {
        Theme.LIGHT to Theme.BATTERY_SAVER
    }
    return mutableLiveDataOf(listOf(themes.first, Theme.DARK, themes.second))
}

/**
 * Null or unmatched keys fall back to that third option.
 */
fun theme(s: String?): Theme = s?.let { key -> Theme.values().find { it.key == key } } ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    Theme.SYSTEM
} else {
    Theme.BATTERY_SAVER
}
