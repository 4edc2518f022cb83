/*
 * Turns the current user's Firebase profile state into two grids of photo slots, public and
 * private, and sends photo deletions and reorders through the photo repository. Each profile
 * emission is first posted to stateController, then both MediatorLiveData grids rebuild from the
 * latest photos. While a photo is dragged, move swaps slots locally, and uploadPhotosOrder later
 * sends the final id lists. Delete and reorder both hold toolbarProgress on while their request is
 * loading. The Koin module below registers this and the other photo screens' view models and
 * repositories.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.business.repository.FacebookRepository
import com.selvevan.zoe.business.repository.FacebookRepositoryImpl
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerViewModel
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel
import com.selvevan.zoe.di.modules.InstagramPhotoPickerViewModelDefinition
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.business.repository.PhotoRepositoryImpl
import com.selvevan.zoe.di.modules.AlbumPhotoViewModelDefinition
import com.selvevan.zoe.di.modules.AlbumPhotosViewModelCreator
import com.selvevan.zoe.di.modules.CaptionPhotoViewModelDefinition
import com.selvevan.zoe.di.modules.CropPhotoViewModelDefinition
import com.selvevan.zoe.di.modules.ProfilePhotosViewModelDefinition
import com.selvevan.zoe.di.modules.previewPhotosViewModelDefinition
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosViewModel
import com.selvevan.zoe.ui.photos.CaptionPhotoViewModel
import com.selvevan.zoe.ui.photos.CropPhotoViewModel
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.ProfilePhotoView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import strv.ktools.EventLiveData
import strv.ktools.addValueSource
import strv.ktools.mutableLiveDataOf

/**
 * The profile is used only to build firebaseProfile and is not kept as a field.
 */
class ProfilePhotosViewModel(profile: ProfileFirebase,
                             private val photoRepository: PhotoRepository,
                             val photoManager: PhotoManager,
                             private val resourceProvider: ResourceProvider
) : ZoeViewModel() {

    /**
     * Goes true while a delete or reorder reports State.Loading and back to false on its next
     * state.
     */
    val toolbarProgress: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    var photoPath: Uri? = null
    var photoPathCache: String? = null
    var newPrivatePhoto: Boolean = false

    /**
     * One-off screen events, used here for API errors and public photo deletions.
     */
    val event = EventLiveData<ProfilePhotosEvent>()

    /**
     * Every state reaches stateController before mapping, and Loading and Error map to null, so
     * both grids fall back to all-empty slots until data arrives.
     */
    val firebaseProfile: LiveData<MyProfile?> = profile.currentUser.map { state: State<MyProfile?> ->
        stateController.postValue(state)

        when (state) {
            is State.Success -> state.responseData // pass through firebase data
            is State.Loading, is State.Error -> null
        }
    }

    val showDeleteInfo = mutableLiveDataOf<Boolean>(false)

    val publicPhotos = MediatorLiveData<List<ProfilePhotoView>>().apply {
        addValueSource(firebaseProfile) {
            val publicPhotos = (it?.photos ?: emptyList()).filter { !it.isPrivate }
            // With one public photo it is marked undeletable and five empty slots follow; with two
            // photos both are deletable.
            val isDeletable = !(publicPhotos.size == 1) // prevents to delete last photo
            val nonEmptyPhotos = publicPhotos.map { ProfilePhotoView(it, isDeletable) }
            // Pads up to six slots, so four photos get two empty views; seven photos give an empty
            // range and a grid of seven.
            val emptyPhotos = (nonEmptyPhotos.size until 6).map { ProfilePhotoView() }
            nonEmptyPhotos + emptyPhotos
        }
    }

    val privatePhotos = MediatorLiveData<List<ProfilePhotoView>>().apply {
        addValueSource(firebaseProfile) {
            // Every private photo is deletable, and the grid is padded up to three slots in the
            // same way.
            val publicPhotos = (it?.photos ?: emptyList()).filter { it.isPrivate }
            val isDeletable = true
            val nonEmptyPhotos = publicPhotos.map { ProfilePhotoView(it, isDeletable) }
            val emptyPhotos = (nonEmptyPhotos.size until 3).map { ProfilePhotoView() }
            nonEmptyPhotos + emptyPhotos
        }
    }

    /**
     * False for a padding slot or when the grid has no value yet; a position past the list end
     * throws.
     */
    fun isPhoto(position: Int, isPrivate: Boolean) = (if (isPrivate) privatePhotos.value else publicPhotos.value)?.get(position)?.photo != null

    /**
     * Reacts to every state the repository call produces; only a successful public deletion
     * publishes PhotoDeleted, while any error publishes ApiError.
     */
    fun deletePhoto(photoId: Long, private: Boolean) = viewModelScope.launch {
        produceState {
            photoRepository.deletePhoto(photoId)
        }.consumeEach {
            toolbarProgress.value = it is State.Loading
            if (it is State.Error) event.publish(ProfilePhotosEvent.ApiError(it.zoeApiError))
            if (it is State.Success) {
                if(!private) {
                   event.publish(ProfilePhotosEvent.PhotoDeleted)
                }
            }
        }
    }

    /** Swaps two slots of one grid while a photo is dragged; the order is sent when the drag ends. */
    fun move(from: Int, to: Int, isPrivate: Boolean) {
        // Picks the grid to reorder; out-of-range positions make the swap throw.
        val photos = if (isPrivate) privatePhotos else publicPhotos
        val list = photos.value?.toMutableList() ?: return
        java.util.Collections.swap(list, from, to)
        // Setting the value updates observers at once, and the next profile emission rebuilds the
        // grid from Firebase data.
        photos.value = list
    }

    /**
     * Only toolbarProgress follows the states here, and no event is published for any outcome.
     */
    fun uploadPhotosOrder(publicPhotos: List<Long>, privatePhotos: List<Long>) = viewModelScope.launch {
        produceState {
            photoRepository.reorderPhotos(publicPhotos, privatePhotos)
        }.consumeEach {
            toolbarProgress.value = it is State.Loading
        }
    }
}

/** Koin definitions of the photo screens: their view models and the photo endpoints they call. */
val photosModule = module {
    viewModel<ProfilePhotosViewModel>(definition = ProfilePhotosViewModelDefinition)
    viewModel<AlbumPhotosViewModel>(definition = AlbumPhotosViewModelCreator)
    viewModel<AlbumPhotoViewModel>(definition = AlbumPhotoViewModelDefinition)
    viewModel<CropPhotoViewModel>(definition = CropPhotoViewModelDefinition)
    viewModel<CaptionPhotoViewModel>(definition = CaptionPhotoViewModelDefinition)
    // One repository instance is shared by every screen that asks for it, built from three
    // injected dependencies.
    single<PhotoRepository> { PhotoRepositoryImpl(get(), get(), get()) }
    // Built inline with one resolved dependency rather than a named definition.
    viewModel { FacebookPhotoPickerViewModel(get()) }
    viewModel<InstagramPhotoPickerViewModel>(definition = InstagramPhotoPickerViewModelDefinition)
    viewModel<PreviewPhotosViewModel>(definition = previewPhotosViewModelDefinition)
    single<FacebookRepository> { FacebookRepositoryImpl(get(), get()) }
}

/** The photos screen's view model, from Koin (photosModule). */
fun profilePhotosViewModel(activity: ProfilePhotosActivity): Lazy<ProfilePhotosViewModel> = activity.viewModel()
