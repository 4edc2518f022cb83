/*
 * Wraps the rating layout in an alert dialog and binds this fragment as its view for click
 * handling. yesAction is set by the caller after creation and kept only in memory.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.DialogRatingBinding
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.ui.dialog.base.ZoeDialog

class RatingDialogFragment : ZoeDialog() {

    @JvmField
    var yesAction: (() -> Unit)? = null

    private val binding: DialogRatingBinding by lazy { DataBindingUtil.inflate<DialogRatingBinding>(LayoutInflater.from(activity), R.layout.dialog_rating, null, false) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.setView(this)
        return requireContext().alertDialog {
            setView(binding.root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
