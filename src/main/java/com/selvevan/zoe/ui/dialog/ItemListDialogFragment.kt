/*
 * Shows a list of strings in an AlertDialog with an optional title and passes the tapped item's
 * index to a callback. newInstance stores the title and items in the arguments, which onCreate
 * reads back before onCreateDialog builds the dialog. The callback is kept only in a field.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf

import com.selvevan.zoe.ui.dialog.base.ZoeDialog

class ItemListDialogFragment : ZoeDialog() {

    companion object {
        fun newInstance(title: String?, items: Array<String>, onClick: (index: Int) -> Unit): ItemListDialogFragment =
            ItemListDialogFragment().apply {
                arguments = bundleOf("title" to title, "items" to items)
                onClick(onClick)
            }
    }

    private var title: String? = null
    private lateinit var items: Array<String>

    /**
     * This is not in the arguments, so a fragment the system recreates has a null callback, and
     * taps then do nothing.
     */
    private var onClick: ((index: Int) -> Unit)? = null

    fun onClick(onClick: (index: Int) -> Unit) {
        this.onClick = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            // A missing items array becomes empty. With null arguments, items stays unset and
            // onCreateDialog throws.
            items = it.getStringArray("items") ?: emptyArray()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {
            title?.let { this.setTitle(it) }
        }.setItems(items) { _, index ->
            onClick?.invoke(index)
        }.create()
    }

    // Adds the dialog with commitAllowingStateLoss instead of DialogFragment's regular commit
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
