/*
 * Shows a photo-verification notice inflated from a data-binding layout, handing the
 * PhotoVerification argument to its view model through creation extras. The binding gets this
 * dialog as its view, so the layout's verify click reaches onVerifyClick, which calls
 * verifyAction, while dismissal and cancellation both call dismissAction. The host must set both
 * callbacks before the dialog can be used, because a missing one throws when its event fires.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.DialogVerificationRequiredBinding
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.model.entity.view.PhotoVerification
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationRequiredDialog : ZoeDialog(), VerificationRequiredView {

    companion object {
        fun newInstance(photoVerification: PhotoVerification): VerificationRequiredDialog =
            VerificationRequiredDialog().apply { arguments = bundleOf("arg_photo_verification" to photoVerification) }
    }

    var verifyAction: (() -> Unit)? = null

    var dismissAction: (() -> Unit)? = null

    /**
     * The argument stored under "arg_photo_verification" is re-keyed as "photo_verification", the
     * key the view model reads from its SavedStateHandle; requireNotNull fails view model creation
     * if the dialog was built without newInstance.
     */
    private val viewModel by viewModel<VerificationRequiredDialogViewModel>(extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("photo_verification" to requireNotNull(arguments?.getParcelable<Parcelable>("arg_photo_verification"))))
        }
    })

    val binding by lazy {
        DataBindingUtil.inflate<DialogVerificationRequiredBinding>(LayoutInflater.from(activity), R.layout.dialog_verification_required, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireDialog needs the dialog to exist already, so this runs after onCreateDialog;
        // touching outside no longer cancels.
        requireDialog().setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setView(this)
        val dialog = requireContext().alertDialog {
            setView(binding.root)
        }
        dialog.setOnDismissListener {
            dismissAction?.invoke() ?: throw IllegalArgumentException("You have to specify dismissClick action")
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissAction?.invoke() ?: throw IllegalArgumentException("You have to specify dismissClick action")
    }

    override fun onVerifyClick() {
        verifyAction?.invoke() ?: throw IllegalArgumentException("You have to specify verifyClick action")
    }
}
