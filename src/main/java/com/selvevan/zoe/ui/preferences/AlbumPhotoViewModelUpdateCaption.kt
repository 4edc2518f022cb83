/*
 * Saves a new caption for the held photo and reports the result as a screen event. Success only
 * hides the progress dialog and leaves photo unchanged here.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class AlbumPhotoViewModelUpdateCaption(private val viewModel: AlbumPhotoViewModel, private val caption: String) {

    suspend fun run(scope: CoroutineScope) {
        val channel = scope.produceState {
            viewModel.photoRepository.updatePhotoCaption(requireNotNull(viewModel.photo.value).id, caption)
        }
        // States other than Success and Error, such as Loading, publish nothing. Each Error
        // publishes its own ApiError event.
        channel.consumeEach {
            if (it is State.Success) {
                viewModel.event.publish(AlbumPhotoEvent.HideProgressDialog)
            }
            if (it is State.Error) {
                viewModel.event.publish(AlbumPhotoEvent.ApiError(it.zoeApiError))
            }
        }
    }
}
