/*
 * Loads the photo at a uri passed in saved state, lets the screen crop it, optionally counts faces
 * in the crop and then uploads it. setupBitmap fetches the source bitmap into bitmap, and the
 * screen is asked to crop through the CropImage event. croppedBitmap must hold the cropped result
 * before detectFaces or uploadPhoto(faceCount) runs, because both read it. The upload first gets a
 * SAS url, then PUTs the JPEG bytes to it, then registers the photo with the repository. Results
 * and errors reach the screen as one-shot events published on events.
 */
package com.selvevan.zoe.ui.photos.crop

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.State
import com.selbevan.core.moderation.SelbeVanFaceDetector
import com.google.mlkit.vision.common.InputImage
import com.selvevan.common.ui.resources.R
import com.selvevan.core.media.image.ImageManager
import com.selvevan.core.media.image.ImageProvider
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.business.worker.DeleteLocalFileHelper
import com.selvevan.zoe.extensions.getValueNotNull
import com.selvevan.zoe.extensions.mutableLiveDataOf
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import strv.ktools.EventLiveData
import strv.ktools.logE

class CropPhotoViewModel(
    savedStateHandle: SavedStateHandle,
    private val photoRepository: PhotoRepository,
    private val imageProvider: ImageProvider,
    private val remoteLogger: RemoteLogger,
    private val resourceProvider: ResourceProvider,
    private val faceDetector: SelbeVanFaceDetector,
    private val imageManager: ImageManager,
    private val deleteFileHelper: DeleteLocalFileHelper,
) : ZoeViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the navigation argument is missing, so
     * the view model cannot be built without a source uri. The boolean flags below default to
     * false when absent.
     */
    val uri: Uri = Uri.parse(requireNotNull(savedStateHandle.get<String>("extra_uri")))
    private val isPrivate = savedStateHandle.get<Boolean>("is_private") ?: false
    val isAlbum = savedStateHandle.get<Boolean>("extra_is_album") ?: false
    val detectFaces = savedStateHandle.get<Boolean>("extra_detect_faces") ?: false
    val requiredFace = savedStateHandle.get<Boolean>("extra_required_face") ?: false
    val onboarding = savedStateHandle.get<Boolean>("extra_onboarding") ?: false

    /**
     * Carries one-shot commands to the screen: the crop request, progress dialog show and hide,
     * caption screen, face check failure and upload outcome.
     */
    val events = EventLiveData<CropPhotoViewModelEvents>()

    val caption = MutableLiveData<String>()
    val bitmap = MutableLiveData<Bitmap>()
    val croppedBitmap = MutableLiveData<Bitmap>()

    /**
     * Starts as true so the toolbar shows progress while the source bitmap loads. setupBitmap sets
     * it to false on both success and error.
     */
    val toolbarProgress = mutableLiveDataOf(true)

    sealed class CropPhotoViewModelEvents {
        object CropImage : CropPhotoViewModelEvents()
        data class UploadPhotoSuccess(val faceDetected: Boolean) : CropPhotoViewModelEvents()
        data class UploadPhotoError(val cosmicApiError: CosmicApiError) : CropPhotoViewModelEvents()
        object OpenCaptionScreen : CropPhotoViewModelEvents()
        data class ShowProgressDialog(val message: String) : CropPhotoViewModelEvents()
        object HideProgressDialog : CropPhotoViewModelEvents()
        data class FaceDetectionFailed(val count: Int) : CropPhotoViewModelEvents()
    }

    /**
     * Returns the full SAS url, query string included. Any failure is logged and rethrown, so it
     * aborts the enclosing upload block.
     */
    private suspend fun generateSasUrl(): String {
        return try {
            val sasTokenResponse = photoRepository.getSasForProfilePhoto()
            sasTokenResponse.sasUrl
        } catch (e: Exception) {
            remoteLogger.log("Upload photo PhotoUploadViewModel request error", e)
            throw e
        }
    }

    // Uploads the cropped bitmap to the SAS url and returns the uri of its local copy.
    private suspend fun uploadPhoto(sasUrl: String): String {
        // Compresses as JPEG at quality 90. The same byte array is both written to a local media
        // file and sent as the request body.
        val outputStream = ByteArrayOutputStream()
        croppedBitmap.getValueNotNull().compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        val image = outputStream.toByteArray()
        val requestFile = image.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val file = imageManager.getMediaFile()
        file.writeBytes(image)

        try {
            photoRepository.uploadPhoto(sasUrl, requestFile)
        } catch (e: Exception) {
            remoteLogger.log("Upload photo PhotoUploadViewModel request error", e)
            throw e
        }
        return Uri.fromFile(file).toString()
    }

    /**
     * With detectAll true, any successful count is uploaded. Otherwise only exactly one face
     * passes: a count of 0 or 2 publishes FaceDetectionFailed and nothing is sent. A detection
     * error still uploads, with a null count.
     */
    fun detectFaces(detectAll: Boolean) {
        events.publish(CropPhotoViewModelEvents.ShowProgressDialog(resourceProvider.getString()[R.string.please_wait]))

        try {
            // The catch below handles only an IllegalArgumentException thrown here, before the
            // coroutine starts, and falls back to uploading with no face count.
            val image = InputImage.fromBitmap(croppedBitmap.getValueNotNull(), 0)

            launch {
                val channel = produceState {
                    faceDetector.faceCount(image)
                }
                channel.consumeEach {
                    if (it is State.Success) {
                        val faceCount = it.responseData
                        if (detectAll) {
                            uploadPhoto(faceCount)
                        } else {
                            if (faceCount == 1) {
                                uploadPhoto(faceCount)
                            } else {
                                events.publish(CropPhotoViewModelEvents.FaceDetectionFailed(faceCount))
                                // do not upload
                            }
                        }
                    }

                    if (it is State.Error) {
                        remoteLogger.log("Face detection failed. Error: ${it.cosmicApiError}")

                        uploadPhoto(null)
                    }
                }
            }

        } catch (e: IllegalArgumentException) {
            uploadPhoto(null)
        }
    }

    fun onSaveClick() {
        events.publish(CropPhotoViewModelEvents.CropImage)
    }

    fun openCaptionScreen() {
        events.publish(CropPhotoViewModelEvents.OpenCaptionScreen)
    }

    /**
     * Each loading state is forwarded to stateController. A success that carries a null bitmap is
     * only logged, so bitmap stays unset and no error event is published.
     */
    fun setupBitmap() {
        launch {
            val channel = produceState { imageProvider.fetchBitmap(uri) }
            channel.consumeEach {
                stateController.value = it
                if (it is State.Success) {
                    val bitmap: Bitmap? = it.responseData
                    toolbarProgress.postValue(false)
                    if (bitmap != null) {
                        this@CropPhotoViewModel.bitmap.value = bitmap
                    } else {
                        remoteLogger.log("Bitmap setup for cropping failed.")
                    }
                }
                if (it is State.Error) {
                    logE("setup bitmap failed: ${it.cosmicApiError}")
                    toolbarProgress.postValue(false)
                    events.publish(CropPhotoViewModelEvents.UploadPhotoError(it.cosmicApiError))
                }
            }
        }
    }

    /**
     * The face count is sent as detectedFaces and also decides the success event. Only exactly 1
     * yields faceDetected = true, so both null and 2 give false.
     */
    fun uploadPhoto(faceCount: Int?) {
        events.publish(CropPhotoViewModelEvents.ShowProgressDialog(resourceProvider.getString()[R.string.please_wait]))

        launch {
            val channel = produceState {
                val sasUrl = generateSasUrl()
                // This resolves to the private suspend overload because the argument is a String,
                // not to this public Int? function.
                val localUri = uploadPhoto(sasUrl)
                deleteFileHelper.deleteFileByUri(localUri)
                photoRepository.sendPhoto(
                    isPrivate = isPrivate,
                    album = isAlbum,
                    sasUrl = sasUrl.split("?")[0],
                    cropEntity = CropEntity(
                        left = 0,
                        top = 0,
                        maxWidth = croppedBitmap.getValueNotNull().width,
                        maxHeight = croppedBitmap.getValueNotNull().height,
                    ),
                    caption = caption.value,
                    detectedFaces = faceCount,
                    localUri = localUri
                )
            }
            channel.consumeEach {
                if (it is State.Success) {
                    val photo: ProfilePhoto = it.responseData
                    val showFaceDetectedStatus = isAlbum
                    val faceDetected = faceCount == 1
                    events.publish(CropPhotoViewModelEvents.UploadPhotoSuccess(faceDetected))
                }

                // Failures from the SAS request, the upload or sendPhoto all end here as one
                // UploadPhotoError event.
                if (it is State.Error) {
                    events.publish(CropPhotoViewModelEvents.UploadPhotoError(it.cosmicApiError))
                }
            }
        }
    }
}
