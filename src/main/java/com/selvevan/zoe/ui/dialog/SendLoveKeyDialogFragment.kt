/*
 * Shows a data-bound alert dialog for sending a love key message to one user. newInstance puts the
 * user id, name and optional photo URL into the arguments, and the view model reads them through
 * its creation extras. Send and cancel taps are logged to the event tracker. Send taps go to the
 * view model, whose events come back through onCreate. An error goes to the API error handler. A
 * sent message or a match closes the dialog and runs the caller's callbacks.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.selbevan.core.extension.toast
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.DialogLoveKeySendBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.extensions.hideKeyboard
import com.selvevan.zoe.model.entity.api.Match
import com.selvevan.zoe.model.entity.view.SendLoveKeyView
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ApiErrorHandler

class SendLoveKeyDialogFragment : ZoeDialog(), SendLoveKeyDialogView {

    private val eventTracker: EventTracker by inject()
    /**
     * The user id and name must be present in the bundle, otherwise requireNotNull throws; the
     * photo URL may be null. The view
     * model's saved state receives them as one SendLoveKeyView under KEY_LOVE_KEY_VIEW_ARGS.
     */
    private val viewModel: SendLoveKeyDialogViewModel by viewModel(extrasProducer = {
        val userId = requireNotNull(arguments?.getLong(BUNDLE_USER_ID_BUNDLE_KEY))
        val name = requireNotNull(arguments?.getString(BUNDLE_NAME_BUNDLE_KEY))
        val photoUrl = arguments?.getString(BUNDLE_PHOTO_URL_BUNDLE_KEY)
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf(KEY_LOVE_KEY_VIEW_ARGS to SendLoveKeyView(userId, name, photoUrl)))
        }
    })
    /**
     * Koin resolves the handler with the host activity as its parameter when the field is first
     * used, so that first use needs an attached activity.
     */
    private val errorDelegate: ApiErrorHandler by inject {
        parametersOf(activity)
    }
    /**
     * Inflated lazily with no parent; its root is attached only through the AlertDialog's setView
     * in onCreateDialog.
     */
    private val binding: DialogLoveKeySendBinding by lazy {
        DataBindingUtil.inflate<DialogLoveKeySendBinding>(
            LayoutInflater.from(activity), R.layout.dialog_love_key_send, null, false
        )
    }
    /**
     * Both callbacks are held in fields set by newInstance, not in the arguments bundle.
     */
    private var matchAction: ((List<Match>) -> Unit)? = null
    private var sendAction: (() -> Unit)? = null

    /**
     * Cancelling logs its own event, then dismisses with the same dismissInternal(false, false)
     * call the success paths use.
     */
    override fun dismissDialog() {
        eventTracker.trackSimple("direct_message_cancel_clicked")
        dismissInternal(false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events are bound in onCreate, before onCreateDialog builds the view.
        bind(viewModel.events) { event ->
            when (event) {
                is SendLoveKeyEvent.Error -> {
                    errorDelegate.handleError(event.zoeApiError, false)
                }

                is SendLoveKeyEvent.MessageSent -> {
                    toast(event.message)
                    dismissInternal(false, false)
                    // sendAction runs only after the dialog is dismissed, both here and on a
                    // match.
                    sendAction?.invoke()
                }

                is SendLoveKeyEvent.HideKeyboard -> activity?.hideKeyboard()

                is SendLoveKeyEvent.ShowToast -> toast(event.message)

                is SendLoveKeyEvent.Match -> {
                    dismissInternal(false, false)
                    // On a match, matchAction gets the matches first, then sendAction runs, so a
                    // caller passing both sees both.
                    matchAction?.invoke(event.matches)
                    sendAction?.invoke()
                }

                // A null event is ignored.
                null -> Unit
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The lifecycle owner lets LiveData in the layout update it. The layout gets the view
        // model and this fragment, whose sendLoveKeyMessage serves as its send handler.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setView(this)
        val builder =
            AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert).setView(binding.root).create()
        // A transparent window background lets the layout's own background show instead of the
        // dialog frame.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return builder
    }

    override fun onResume() {
        // Each resume restarts the timer from the view model's last remaining time, or from 0 when
        // it has none.
        super.onResume()
        // Counts the time left until the love keys renew down, a second a tick.
        viewModel.startTimer(viewModel.remainingTime.value ?: 0L, 1000L)
    }

    override fun sendLoveKeyMessage() {
        // The click is logged before the view model sends.
        eventTracker.trackSimple("direct_message_send_clicked")
        viewModel.sendLoveKeyMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val BUNDLE_USER_ID_BUNDLE_KEY = "arg_user_id"
        private const val BUNDLE_NAME_BUNDLE_KEY = "arg_name"
        private const val BUNDLE_PHOTO_URL_BUNDLE_KEY = "arg_photo_url"
        private const val KEY_LOVE_KEY_VIEW_ARGS = "love_key_view"

        /**
         * The factory fills the bundle keys that the viewModel extras producer reads back;
         * photoUrl may be null.
         */
        fun newInstance(
            userId: Long,
            name: String,
            photoUrl: String?,
            matchAction: ((List<Match>) -> Unit)? = null,
            sendAction: (() -> Unit)? = null
        ) = SendLoveKeyDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(BUNDLE_USER_ID_BUNDLE_KEY, userId)
                putString(BUNDLE_NAME_BUNDLE_KEY, name)
                putString(BUNDLE_PHOTO_URL_BUNDLE_KEY, photoUrl)
            }
            this.matchAction = matchAction
            this.sendAction = sendAction
        }
    }
}

/**
 * The send dialog as the likes screens open it; matchAction gets the matches the love key makes.
 */
fun sendLoveKeyDialog(userId: Long, name: String, photoUrl: String?, matchAction: (List<Match>) -> Unit) =
    SendLoveKeyDialogFragment.newInstance(userId, name, photoUrl, matchAction)
