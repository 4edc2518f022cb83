/*
 * Shows a plain title and message alert whose texts, button labels and cancel behaviour all come
 * from the arguments written by newInstance. The click callbacks are ordinary fields the caller
 * sets after creation, so they are not in the arguments bundle.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.ui.dialog.base.ZoeDialog

class NormalDialogFragment : ZoeDialog() {

    companion object {
        fun newInstance(
            title: String,
            message: String,
            showNegative: Boolean,
            isCancelable: Boolean,
            @StringRes positiveString: Int,
            @StringRes negativeString: Int?
        ): NormalDialogFragment = NormalDialogFragment().apply {
            // These keys must match the ones read in onCreateDialog. A null negativeString falls
            // back to R.string.discard.
            arguments = bundleOf(
                "title" to title,
                "message" to message,
                "negative_button" to showNegative,
                "cancelable" to isCancelable,
                "positive_btn_text" to positiveString,
                "negative_btn_text" to (negativeString ?: R.string.discard)
            )
        }
    }

    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireContext().alertDialog {
            setTitle(arguments?.getString("title") ?: "")
            setMessage(arguments?.getString("message") ?: "")
            // Qualified so it sets the fragment's own isCancelable, which governs back and
            // outside-touch cancelling. It defaults to true when there are no arguments.
            this@NormalDialogFragment.isCancelable = arguments?.getBoolean("cancelable") ?: true
            setPositiveButton(arguments?.getInt("positive_btn_text") ?: -1
            ) { _, _ ->
                when {
                    onPositiveClick != null -> {
                        onPositiveClick?.invoke()
                    }
                    else -> {
                        // Without onPositiveClick set (e.g. after recreation) the button just dismisses.
                        dismiss()
                    }
                }
            }

            // With no arguments at all, the negative button is still shown.
            if (arguments?.getBoolean("negative_button") ?: true) {
                setNegativeButton(arguments?.getInt("negative_btn_text") ?: -1) { _, _ ->
                    when {
                        onNegativeClick != null -> {
                            onNegativeClick?.invoke()
                        }
                        else -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
