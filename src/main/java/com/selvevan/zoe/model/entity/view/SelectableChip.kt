/*
 * Holds a chip's key, label and mutable checked state.
 */
package com.selvevan.zoe.model.entity.view

data class SelectableChip(
    val key: String,
    val text: String,
    var checked: Boolean
)
