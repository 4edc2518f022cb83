package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.db
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.model.ApplicationProperties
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

    /**
     * Every state is posted to stateController; an Error is also published as ApiError and a
     * Success closes the screen through Close.
     */
    fun disconnectInstagram() {
        viewModelScope.launch {
            db.produceState(this) { instagramRepository.deleteInstagramToken() }
                .consumeEach { state ->
                    stateController.postValue(state)

                    if (state is State.Error) {
                        events.publish(InstagramEvent.ApiError(state.zoeApiError))
                    }

                    if (state is State.Success) {
                        events.publish(InstagramEvent.Close)
                    }
                }
        }
    }
}
