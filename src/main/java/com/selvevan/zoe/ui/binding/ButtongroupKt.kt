/*
 * Binding adapters that fill a CheckBoxGroup or a RadioGroup with buttons built from lists. Every
 * button goes through configureButton, which sets its id to the list index, its tag to the item
 * key, and the shared layout and text style. A checkbox writes its checked state into its item's
 * isChecked. A radio group reports the tag of the checked button to a SingleItemSelectedListener.
 */
@file:JvmName("ButtongroupKt")

package com.selvevan.zoe.ui.binding

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.selvevan.zoe.R
import com.selvevan.zoe.ui.view.CheckBoxGroup
import com.selvevan.zoe.ui.view.CheckBoxGroupItem

@BindingAdapter("checkBoxItems")
fun CheckBoxGroup.setCheckBoxItems(items: List<CheckBoxGroupItem>?) {
    val context = this.context
    when {
        // A non-empty list rebuilds the children; a null list matches no branch and leaves the
        // current children as they are.
        items.isNullOrEmpty().not() -> {
            removeAllViews()
            items?.forEachIndexed { index, item ->
                val checkBox = CheckBox(context)
                checkBox.configureButton(index, item.key, item.label)
                checkBox.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                checkBox.isChecked = item.isPreselected
                checkBox.setOnCheckedChangeListener { _, checked ->
                    item.isChecked.set(checked)
                }
                addView(checkBox)
                // A full-width divider follows each checkbox, spacing_1 pixels tall, so a list of
                // n items adds 2n children.
                val view = View(context)
                val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_1)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    spacing
                )
                view.setBackgroundColor(
                    ContextCompat.getColor(context, androidx.browser.R.color.browser_actions_divider_color)
                )
                addView(view)
            }
        }
        // An empty list replaces the children with a single Compose text.
        items != null && items.isEmpty() -> {
            removeAllViews()
            val emptyView = ComposeView(context)
            emptyView.setContent {
                Text(text = "There are no items to show.", style = MaterialTheme.typography.body1)
            }
            addView(emptyView)
        }
    }
}

@BindingAdapter(value = ["items", "itemLabels", "checkedChangeListener", "value"])
fun RadioGroup.setItems(
    items: List<String>?,
    itemsLabels: List<String>?,
    checkedChangeListener: SingleItemSelectedListener?,
    value: String?
) {
    // If either list is null or empty, the group is left untouched, including its previous
    // listener.
    if (items.isNullOrEmpty() || itemsLabels.isNullOrEmpty()) return
    // The listener is removed before rebuilding, so checking the preselected button below does not
    // call select.
    setOnCheckedChangeListener(null)
    removeAllViews()
    for (i in items.indices) {
        val item = items[i]
        // Labels are read by the items' indices, so itemsLabels needs at least as many entries as
        // items.
        val label = itemsLabels[i]
        val context = context
        val button = RadioButton(context)
            .apply {
                configureButton(i, item, label)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                if (value == item) {
                    isChecked = true
                } else if (value == null && item == "null") {
                    isChecked = true
                }
            }
        addView(button)
    }
    // checkedId is the list index, because configureButton uses the index as the view id; the
    // button's tag carries the item key.
    setOnCheckedChangeListener { _, checkedId ->
        checkedChangeListener?.select(findViewById<RadioButton>(checkedId)?.tag as? String)
    }
}

fun CompoundButton.configureButton(id: Int, tag: String, text: String) {
    this.id = id
    this.tag = tag
    this.text = text
    layoutParams = RadioGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val padding = context.resources.getDimensionPixelOffset(R.dimen.spacing_16)
    setPadding(0, padding, 0, padding)
    setTextAppearance(R.style.TextAppearance_Lesbos_Body1)
    // The RTL direction puts the button drawable at the right edge, while TEXT_START aligns the
    // label by its own text direction.
    layoutDirection = View.LAYOUT_DIRECTION_RTL
    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
}
