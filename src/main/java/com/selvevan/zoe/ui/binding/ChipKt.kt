/*
 * Binding adapters that fill a ChipGroup with chips inflated from layouts, either plain text chips
 * or checkable filter chips that report changes with their model.
 */
@file:JvmName("ChipKt")

package com.selvevan.zoe.ui.binding

import android.view.LayoutInflater

import androidx.databinding.BindingAdapter

import com.google.android.material.chip.ChipGroup
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.Chip
import com.selvevan.zoe.model.entity.view.SelectableChip

@BindingAdapter("items")
fun ChipGroup.setItems(chips: List<Chip>?) {
    // Old chips are cleared first, so a null list leaves the group empty.
    removeAllViews()
    chips?.forEach { chip ->
        addView(
            (LayoutInflater.from(context)
                .inflate(R.layout.item_chip_group, this, false) as com.google.android.material.chip.Chip)
                .apply { text = chip.text }
        )
    }
}

@BindingAdapter(value = ["items", "listener"])
fun ChipGroup.setItemsSelectable(chips: List<SelectableChip>?, listener: OnCheckedChangeListener<SelectableChip>?) {
    removeAllViews()
    chips?.forEach { chip ->
        addView(
            (LayoutInflater.from(context)
                .inflate(R.layout.item_chip_group_filter, this, false) as com.google.android.material.chip.Chip)
                .apply {
                    text = chip.text
                    isChecked = chip.checked
                    // The listener is attached after isChecked is set, so the initial state does
                    // not reach the listener.
                    setOnCheckedChangeListener { _, checked ->
                        listener?.onCheckedChanged(chip, checked)
                    }
                }
        )
    }
}
