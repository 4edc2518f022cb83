/*
 * Loads matches as access-toggle items and sends private-photo access changes to the photo
 * repository. Construction starts the load and refreshListener reruns it, forwarding each state to
 * stateController. Each access answer goes through handleAccessResponse, which counts down
 * callCount and ends toolbarProgress at zero. Results reach the screen through items,
 * toolbarProgress and one-off events.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.extensions.produceState
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.R
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.AccessRequest
import com.selvevan.zoe.model.entity.factory.privatePhotoAccessView
import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class PrivatePhotosAccessViewModel(
    val matchRepo: MatchRepository,
    val photoRepo: PhotoRepository,
    val resources: ResourceProvider
) : ZoeViewModel() {

    val event = EventLiveData<PrivatePhotosAccessEvent>()

    val refreshListener = View.OnClickListener { loadMatches() }
    val toolbarProgress = MutableLiveData<Boolean>(false)
    val items = MutableLiveData<List<PrivatePhotosAccessItemView>?>(emptyList())
    /**
     * Access changes still awaiting an answer; each answer decrements it, and zero means none are
     * pending.
     */
    var callCount = 0

    init {
        loadMatches()
    }

    private fun loadMatches() = launch {
        produceState {
            matchRepo.getMatches()
        }.consumeEach { resource ->
            stateController.postValue(resource)
            if (resource is State.Success) {
                val matches = resource.responseData.matches
                // Set with value rather than postValue so the next line posts the new list; null
                // matches give null items.
                items.value = matches?.map { privatePhotoAccessView(it) }
                stateController.postValue(State.Success(items.value))
            }
        }
    }

    fun changeAccess(item: PrivatePhotosAccessItemView, access: Boolean) = launch {
        produceState {
            photoRepo.changePrivatePhotoAccess(item.userId, AccessRequest(access))
        }.consumeEach { result ->
            if (result is State.Success) {
                item.enabled.postValue(true)
                handleAccessResponse(true)
            }
            if (result is State.Error) {
                event.publish(PrivatePhotosAccessEvent.ApiError(result.zoeApiError))
                item.enabled.postValue(true)
                // revert the toggle since the change failed
                item.access.postValue(!requireNotNull(item.access.value))
                handleAccessResponse(false)
            }
        }
    }

    // Progress is hidden only once every pending access change has answered
    private fun handleAccessResponse(showSnackbar: Boolean) {
        --callCount
        if (callCount == 0) {
            // Only the last answer decides the snackbar: with two changes pending, a failure then
            // a success goes 2 to 1 silently, then 1 to 0 with the snackbar.
            if (showSnackbar) {
                event.publish(
                    PrivatePhotosAccessEvent.Snackbar(
                        resources.getString()[(R.string.successfully_changed)]
                    )
                )
            }
            toolbarProgress.postValue(false)
        }
    }
}
