/*
 * Adds Context shortcuts that show a short-duration Toast from either literal text or a string
 * resource id.
 */
package com.selvevan.core

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(message: String): Unit =
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes resource: Int): Unit =
        Toast.makeText(this, resource, Toast.LENGTH_SHORT).show()
