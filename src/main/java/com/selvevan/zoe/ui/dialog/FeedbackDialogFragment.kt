/*
 * Shows a feedback dialog built from a custom layout on a transparent window. The fragment passes
 * itself to the binding as its view, so the layout's bound controls can reach it. yesAction and
 * noAction are lateinit, so the host must assign them before anything reads them.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.DialogFeedbackBinding
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.ui.dialog.base.ZoeDialog

class FeedbackDialogFragment : ZoeDialog(), FeedbackView {

    companion object {
        fun newInstance(): FeedbackDialogFragment {
            return FeedbackDialogFragment()
        }
    }

    /**
     * Must be set by the host before use; an unassigned read throws.
     */
    lateinit var yesAction: () -> Unit

    lateinit var noAction: () -> Unit

    /**
     * Inflated lazily with no parent on first access, which happens in onCreateDialog.
     */
    val binding : DialogFeedbackBinding by lazy {
        DataBindingUtil.inflate<DialogFeedbackBinding>(LayoutInflater.from(activity), R.layout.dialog_feedback, null, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.setView(this)
        return requireContext().alertDialog(R.style.Theme_AppCompat_Light_Dialog_Alert) {
            setView(binding.root)
        }.also {
            // A clear window background leaves only the inflated layout's own background visible.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
