/*
 * Shows a date picker dialog that starts from a date passed in its arguments and hands the chosen
 * date to a callback set by the caller. newInstance stores the date in the arguments. onCreate
 * reads it back, or uses the current moment if the key is absent, and seeds the view model through
 * a UTC calendar. onCreateDialog binds that view model into the layout and wires the buttons.
 * pickedListener is lateinit, so it must be assigned before the positive button is pressed.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.DialogDatePickerBinding
import com.selvevan.zoe.extensions.utcCalendar
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class DatePickerDialogFragment : ZoeDialog() {

    /**
     * Receives the view model's assembled date when the positive button is tapped; reading it
     * before assignment throws.
     */
    lateinit var pickedListener: (date: Date) -> Unit

    private lateinit var date: Date

    companion object {
        private const val ARGUMENT_DATE = "date"

        fun newInstance(date: Date): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            val args = Bundle()
            args.putSerializable(ARGUMENT_DATE, date)
            fragment.arguments = args

            return fragment
        }
    }

    val viewModel: DatePickerViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A bundle without the key falls back to the current moment rather than failing the
            // cast.
            date = if (it.containsKey(ARGUMENT_DATE)) {
                it.getSerializable(ARGUMENT_DATE) as Date
            } else {
                Date()
            }
        }

        // The view model splits this UTC calendar into separate day, month and year fields for the
        // picker.
        viewModel.setCalendar(utcCalendar().apply {
            time = date
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val binding = DialogDatePickerBinding.inflate(requireActivity().layoutInflater)

        binding.viewModel = viewModel
        // Pushing the bound values into the views now means the layout is filled before the dialog
        // is built around it.
        binding.executePendingBindings()

        builder.setTitle(R.string.set_birthday)
        builder.setView(binding.root)

        // viewModel.date is rebuilt from the current day, month and year values at tap time, so it
        // reflects the user's edits.
        builder.setPositiveButton(R.string.set_date, { dialog, which ->
            pickedListener.invoke(viewModel.date)
        })

        builder.setNegativeButton(R.string.discard, { dialog, value ->
            dialog.dismiss()
        })

        return builder.create().also { dialog ->
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        resources.getColor(R.color.color_control_activated, null)
                    } else {
                        resources.getColor(R.color.color_control_activated)
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
