/*
 * Shows a short toast, skipped when the fragment has no activity.
 */
package com.selbevan.core.extension

import android.widget.Toast

import androidx.fragment.app.Fragment

fun Fragment.toast(message: String) {
    activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}
