package com.selvevan.zoe.ui.view

/**
 * isPreselected is a var so the selection can be changed in place; it also takes part in
 * data-class equality.
 */
data class CheckBoxGroupItem(val label: String, val key: String, var isPreselected: Boolean)
