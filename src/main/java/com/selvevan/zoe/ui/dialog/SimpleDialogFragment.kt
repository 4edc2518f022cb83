/*
 * Builds a confirm or discard alert dialog from a title, a message and a negative-button flag
 * stored in the fragment arguments, and runs onPositiveClick when confirm is pressed.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.ui.dialog.base.ZoeDialog

class SimpleDialogFragment : ZoeDialog() {
    companion object {
        fun newInstance(title: String, message: String, showNegative: Boolean): SimpleDialogFragment =
            SimpleDialogFragment().apply {
                arguments = bundleOf("title" to title, "message" to message, "negative_button" to showNegative)
            }
    }

    var onPositiveClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = requireContext().alertDialog {
        setTitle(arguments?.getString("title").orEmpty())
        setMessage(arguments?.getString("message").orEmpty())
        // If onPositiveClick was never set, the elvis branch throws IllegalArgumentException when
        // confirm is pressed, instead of just closing the dialog.
        setPositiveButton(R.string.confirm) { _, _ ->
            onPositiveClick?.invoke() ?: throw IllegalArgumentException("You must specify onPositiveClick action")
        }
        // With null arguments this reads null != false and shows discard; a missing key reads as
        // false and hides it.
        if (arguments?.getBoolean("negative_button") != false) {
            setNegativeButton(R.string.discard) { dialog, _ ->
                dialog.dismiss()
            }
        }
    }
}
