/*
 * Deletes the photo held by AlbumPhotoViewModel and collects the resulting State values until the
 * channel closes, turning them into screen events.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class AlbumPhotoViewModelDeletePhoto(private val viewModel: AlbumPhotoViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val channel = scope.produceState {
            viewModel.photoRepository.deletePhoto(requireNotNull(viewModel.photo.value).id)
        }
        // Success closes the screen and Error forwards the API error. Loading or any other state
        // publishes nothing.
        channel.consumeEach {
            if (it is State.Success) {
                viewModel.event.publish(AlbumPhotoEvent.Close)
            }
            if (it is State.Error) {
                viewModel.event.publish(AlbumPhotoEvent.ApiError(it.zoeApiError))
            }
        }
    }
}
