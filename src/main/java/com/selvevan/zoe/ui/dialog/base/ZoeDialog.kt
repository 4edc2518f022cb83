package com.selvevan.zoe.ui.dialog.base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments. The subclasses build their dialog in onCreateDialog; this
 * adds the dismiss that their views and data bindings call.
 */
abstract class ZoeDialog : DialogFragment() {

    /**
     * Closes the dialog and removes the fragment. With fromOnDismiss the dialog is already going
     * away, so only the fragment is removed; allowStateLoss commits even after the state is saved.
     */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (!fromOnDismiss) {
            if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
            return
        }
        if (!isAdded) return
        val transaction = parentFragmentManager.beginTransaction().remove(this)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
