/*
 * Shows an unmatch confirmation with a caller-supplied message and forwards button presses and
 * cancellation to callbacks the host sets after newInstance.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.ui.dialog.base.ZoeDialog

class UnmatchDialogFragment : ZoeDialog() {

    companion object {
        fun newInstance(message: String): UnmatchDialogFragment =
            UnmatchDialogFragment().apply { arguments = bundleOf("message" to message) }
    }


    /**
     * Must be set before the positive button is pressed, otherwise the click throws.
     */
    var onPositiveClick: (() -> Unit)? = null

    var onDismissClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        requireContext().alertDialog {
            setMessage(arguments?.getString("message") ?: "")
            setPositiveButton(R.string.unmatch) { _, _ ->
                onPositiveClick?.invoke() ?: throw IllegalArgumentException("You must specify onPositiveClick action")
            }
            // When no dismiss callback is set, the negative button just closes the dialog.
            setNegativeButton(R.string.discard) { dialog, _ ->
                onDismissClick?.invoke() ?: dialog.dismiss()
            }
        }

    /**
     * Back press or an outside touch reports through the same dismiss callback, and does nothing
     * if it is unset.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissClick?.invoke()
    }
}
