package com.selvevan.zoe.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical column of checkboxes, one per CheckBoxGroupItem (filled by the checkBoxItems binding
 * adapter).
 */
class CheckBoxGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
