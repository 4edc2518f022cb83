/*
 * Backs a dialog for the LoveKeyView taken from saved state, which supplies the user id for the
 * swipe. match() sends one swipe in a coroutine and posts every emitted state to the shared state
 * controller, which drives loading. Success and error become one-shot events for the dialog to
 * observe. Construction tracks a read event.
 */
package com.selvevan.zoe.ui.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.SwipeRequest
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.view.LoveKeyView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logE

class LoveKeyDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker,
    private val remoteLogger: RemoteLogger,
    private val resourceProvider: ResourceProvider,
    private val swipesRepository: SwipesRepository
) : ZoeViewModel() {

    /**
     * Throws during construction if the saved state lacks this key, so the dialog must always be
     * opened with the view in its arguments.
     */
    val loveKeyView: LoveKeyView = requireNotNull(savedStateHandle["love_key_view"])
    val events = EventLiveData<LoveKeyEvent>()
    /**
     * True only while the latest posted state is Loading, so a success or an error clears it.
     */
    val loading = stateController.map { it is State.Loading }

    init {
        eventTracker.trackSimple("LoveKey_Read")
    }

    fun match() {
        // Wraps a single swipe for the viewed user, with a true flag, in the list-based request
        // the repository takes.
        val swipes = SwipesRequest(
            listOf(
                SwipeRequest(
                    loveKeyView.userId,
                    true
                )
            )
        )

        launch {
            // Every state emitted by the swipe request is forwarded to the state controller
            produceState { swipesRepository.sendSwipe(swipes) }.consumeEach {
                it.apply {
                    stateController.postValue(this)
                    when (this) {
                        is State.Success -> {
                            val response = this.responseData

                            // Track event for analytics
                            if (response.matches?.isNotEmpty() == true) {
                                eventTracker.trackSimple("Match")
                            }

                            events.publish(LoveKeyEvent.MatchSuccess)

                        }
                        is State.Error -> {
                            logE("Error")

                            // Error details go to the remote log, while the user sees only the
                            // generic localized message.
                            remoteLogger.log("Send swipe request error: ${this.zoeApiError}")
                            events.publish(
                                LoveKeyEvent.Error(
                                    resourceProvider.getString()[R.string.error_message]
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
