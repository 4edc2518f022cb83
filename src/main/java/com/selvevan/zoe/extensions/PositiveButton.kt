/*
 * Holds a dialog button's string resource id and optional click listener, defaulting to 0 and
 * null.
 */
package com.selvevan.zoe.extensions

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PositiveButton(
    @StringRes
    var text: Int = 0,
    var listener: DialogInterface.OnClickListener? = null
)
