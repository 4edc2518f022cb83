/*
 * Shows a dialog for adding an email and password, built as an AlertDialog around a data-bound
 * layout. The lazily inflated binding root is both the AlertDialog's view and onCreateView's
 * result. onViewCreated wires the binding and then handles view model events: errors go to the
 * error delegate, and success shows a toast and dismisses. Keyboard and toast requests become
 * direct UI calls.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.util.PlatformVersion
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.DialogAddEmailPasswordBinding
import com.selvevan.zoe.extensions.sealed
import com.selvevan.zoe.model.ErrorDelegate
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddEmailPasswordDialogFragment : ZoeDialog(), AddEmailPasswordDialogView {

    companion object {
        fun newInstance(): AddEmailPasswordDialogFragment {
            return AddEmailPasswordDialogFragment()
        }
    }

    private val viewModel: AddEmailPasswordDialogViewModel by viewModel()

    /**
     * Inflated once with no parent, so onCreateDialog and onCreateView hand out the same root
     * view. First access needs an attached activity for LayoutInflater.from.
     */
    val binding: DialogAddEmailPasswordBinding by lazy {
        DataBindingUtil.inflate<DialogAddEmailPasswordBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_add_email_password,
                null,
                false)
    }

    private val eventTracker: EventTracker by inject()

    /**
     * Built on first use with the current activity as a parameter, so it must not be touched while
     * detached.
     */
    private val errorDelegate: ErrorDelegate by inject { parametersOf(requireActivity()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setView(binding.mRoot)

        val dialog = builder.create()
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.mRoot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view lifecycle stops layout LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.view = this

        PlatformVersion.bind(this, viewModel.events) { event ->
            when (event) {
                is AddEmailPasswordEvent.Error -> {
                    errorDelegate.resolveError(event.zoeApiError, true)
                }
                is AddEmailPasswordEvent.InfoAdded -> {
                    activity?.let { Toast.makeText(it, R.string.successfully_changed, Toast.LENGTH_SHORT).show() }
                    // Closes the dialog only after the toast is posted, since activity may be null
                    // at that point.
                    dismissInternal(false, false)
                }
                is AddEmailPasswordEvent.HideKeyboard -> {
                    activity?.let { PlatformVersion.hideKeyboard(it) }
                }
                is AddEmailPasswordEvent.ShowToast -> {
                    toast(event.message)
                }
            }.sealed
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
