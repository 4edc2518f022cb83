/*
 * Drives the report-a-user screen. The view model reads the reported user's id and a flag from
 * saved state, exposes the reason list, the picked reason and a comment, and derives whether
 * sending is allowed. Picking a reason publishes a focus event. Sending runs the repository call
 * as a stream of states that feed the shared state controller and end in a success or error event.
 * The top-level functions wire the Koin module, get the model for ReportActivity and turn each
 * event into focus, toast-and-finish or snackbar behavior.
 */
package com.selvevan.zoe.ui.profile

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import androidx.lifecycle.SavedStateHandle

import com.google.android.material.snackbar.Snackbar
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.bind
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.repository.ReportsRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ReportRequest
import com.selvevan.zoe.ui.base.ZoeViewModel
import com.selvevan.zoe.ui.binding.SingleItemSelectedListener

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

import strv.ktools.EventLiveData
import strv.ktools.mutableLiveDataOf
import com.selvevan.zoe.di.modules.ReportViewModelFactory

class ReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val reportsRepository: ReportsRepository,
    private val resourceProvider: ResourceProvider,
    private val eventTracker: EventTracker
) : ZoeViewModel() {

    /**
     * Both saved-state values are required: a missing key throws while the view model is being
     * constructed, so the activity must supply them before the screen opens.
     */
    private val userId: Long = savedStateHandle.get<Long>("user_id")
        ?: throw IllegalArgumentException("Required value was null.")

    private val isFromChat: Boolean = savedStateHandle.get<Boolean>("is_from_chat")
        ?: throw IllegalArgumentException("Required value was null.")

    val events: EventLiveData<ReportEvent> = EventLiveData()

    /**
     * Resolved once at construction; the order of this list sets the reason ids that
     * reasonIdForValue puts in the request.
     */
    val items = resourceProvider.stringArray[R.array.report_reasons].toList()

    val selectedValue = mutableLiveDataOf<String?>(null)

    val comment = mutableLiveDataOf<String?>(null)

    /**
     * Both sources apply the same rule, each reading the other's current value: a listed reason is
     * required, and the "other" reason also needs a non-empty comment, so picking it with a blank
     * comment gives false until text arrives.
     */
    val sendEnable = MediatorLiveData<Boolean>().apply {
        addSource(selectedValue) { source ->
            value = source != null && reasonIdForValue(source) != -1 &&
                    !(resourceProvider.string[R.string.other_reason] == source && comment.value.isNullOrEmpty())
        }

        addSource(comment) {
            value = selectedValue.value != null && reasonIdForValue(selectedValue.value) != -1 &&
                    !(resourceProvider.string[R.string.other_reason] == selectedValue.value && it.isNullOrEmpty())
        }
    }

    val listener = object :
        SingleItemSelectedListener {
        override fun select(optionKey: String) {
            // The key is stored before the focus event goes out, and each pick publishes the event
            // again, even a repeat of the same key.
            selectedValue.value = optionKey
            events.publish(ReportEvent.RequestFocusDown)
        }
    }

    // Reason ids follow the list position, except that positions 6 and 8 are swapped
    private fun reasonIdForValue(value: String?) = when (val index = value?.let(items::indexOf)?.plus(1)) {
        // Only a null value maps to -1; otherwise the result is the one-based position, so the
        // sixth item gives 6, which the next branch turns into 8.
        null -> -1
        6 -> 8
        8 -> 6
        else -> index
    }

    fun sendReport() {
        // The request takes the reason and comment as they are when sendReport runs, and every
        // emitted state is posted to stateController before any success or error event is
        // published.
        viewModelScope.launch {
            produceState {
                reportsRepository.sendReport(
                    ReportRequest(
                        reportedUserId = userId,
                        reasonId = reasonIdForValue(selectedValue.value),
                        comment = comment.value
                    )
                )
            }.consumeEach { state ->
                stateController.postValue(state)
                if (state is State.Success) {
                    events.publish(ReportEvent.ReportSuccessAndFinish(resourceProvider.string[R.string.user_was_reported]))
                }
                if (state is State.Error) {
                    events.publish(ReportEvent.ReportError(state.zoeApiError))
                }
            }
        }
    }

}

/** Koin definition of the report screen's view model. */
val reportModule = module {
    viewModel { parameters -> ReportViewModelFactory(this, parameters) }
}

/** The screen's view model; Koin hands it the activity's extras (user_id, is_from_chat) as its saved state. */
fun reportViewModel(activity: ReportActivity): Lazy<ReportViewModel> = activity.viewModel()

/**
 * A picked reason moves the focus below the reasons and shows the keyboard; a sent report shows its
 * message and closes the screen with RESULT_OK; a failed one shows the error and stays.
 */
fun observeReportEvents(activity: ReportActivity, model: ReportViewModel) = activity.bind(model.events) { event ->
    when (event) {
        // focusSearch can return null when nothing focusable lies below the radio group; then
        // neither the focus nor the keyboard changes.
        ReportEvent.RequestFocusDown -> activity.binding.rgReport.focusSearch(View.FOCUS_DOWN)?.let { view ->
            view.requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
        is ReportEvent.ReportSuccessAndFinish -> {
            Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            // The result is set before finish so the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        is ReportEvent.ReportError -> Snackbar.make(activity.binding.root, R.string.error_message, Snackbar.LENGTH_LONG).show()
    }
}
