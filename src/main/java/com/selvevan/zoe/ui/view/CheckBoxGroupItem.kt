package com.selvevan.zoe.ui.view

import androidx.databinding.ObservableBoolean

/**
 * isPreselected is a var so the selection can be changed in place; it also takes part in
 * data-class equality.
 */
data class CheckBoxGroupItem(val label: String, val key: String, var isPreselected: Boolean) {
    /** Whether the box is checked now; the checkBoxItems adapter writes the user's changes here. */
    val isChecked: ObservableBoolean = ObservableBoolean(isPreselected)
}
