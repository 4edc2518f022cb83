/*
 * Backs the Instagram preferences actions: one publishes an event to open a profile, the other
 * deletes the stored Instagram token. Each state from that deletion goes to the shared state
 * controller; an error also publishes an ApiError with its detail.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.State
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class InstagramViewModel(
    val applicationProperties: ApplicationProperties,
    private val instagramRepository: InstagramRepository
) : ZoeViewModel() {
    val events = EventLiveData<InstagramEvent>()

    fun followZoe() = events.publish(InstagramEvent.OpenZoeInstagramProfile)

    fun disconnectInstagram() {
        viewModelScope.launch {
            produceState { instagramRepository.deleteInstagramToken() }
                .consumeEach { state ->
                    stateController.postValue(state)

                    if (state is State.Error) {
                        events.publish(InstagramEvent.ApiError(state.zoeApiError))
                    }

                    // Only success publishes Close, so loading states update just the state
                    // controller.
                    if (state is State.Success) {
                        events.publish(InstagramEvent.Close)
                    }
                }
        }
    }
}
