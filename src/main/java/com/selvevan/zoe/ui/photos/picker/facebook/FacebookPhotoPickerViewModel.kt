/*
 * Keeps the picker's screen and refresh flag in one state flow and derives paging streams from it.
 * setScreen drives photosFlow: each new state restarts the photo query for the chosen album, while
 * the album list yields nothing. The refresh flag stays set until clearRefresh is called.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.paging.PagingData
import com.selvevan.zoe.business.repository.FacebookRepository
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import com.selvevan.zoe.model.entity.view.FacebookPhoto
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class FacebookPhotoPickerViewModel(facebookRepository: FacebookRepository) : ZoeViewModel() {
    private val mutableViewState = MutableStateFlow(FacebookPhotoPickerViewState())
    val viewState: StateFlow<FacebookPhotoPickerViewState> = mutableViewState.asStateFlow()

    fun refresh() {
        mutableViewState.update {
            it.copy(shouldRefresh = true)
        }
    }

    fun clearRefresh() {
        mutableViewState.update {
            it.copy(shouldRefresh = false)
        }
    }

    /**
     * Built once when the view model is created, independent of the screen state.
     */
    val albumsFlow: Flow<PagingData<FacebookAlbum>> =
        facebookRepository.getAlbumsFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val photosFlow: Flow<PagingData<FacebookPhoto>> =
        viewState.transformLatest<FacebookPhotoPickerViewState, PagingData<FacebookPhoto>?> {
            when (val screen = it.screenState) {
                // A null placeholder, dropped by filterNotNull, so the album list emits no photo
                // data.
                FacebookPickerScreen.AlbumList -> emitAll(flowOf(null))
                is FacebookPickerScreen.PhotoGrid -> emitAll(
                    facebookRepository.getPhotosFlow(
                        albumId = screen.albumId,
                        pageSize = 20 // Request 20 photos per page
                    )
                )
            }
        }.filterNotNull()

    fun setScreen(screen: FacebookPickerScreen) {
        mutableViewState.update {
            it.copy(screenState = screen)
        }
    }
}
