/*
 * Loads a photo from a web URL or a local URI into a bitmap, can check that the cropped image
 * shows exactly one face, and uploads the cropped image. An upload is a three-step chain: get a
 * SAS URL from the repository, send the JPEG bytes to it, then register the photo under that URL
 * without its query, together with a crop box and caption. Each async step runs inside
 * produceState, and the resulting State values are turned into one-shot events for the screen.
 * croppedBitmap must hold a bitmap before any upload starts, because the upload steps read it with
 * valueNotNull.
 */
package com.selvevan.zoe.ui.photos

import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import com.selvevan.zoe.R
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.extensions.faceCount
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import strv.ktools.EventLiveData
import strv.ktools.mutableLiveDataOf
import strv.ktools.valueNotNull

/**
 * Handles uploading photos
 */
class CropPhotoViewModel(
    savedStateHandle: SavedStateHandle,
    val photoRepository: PhotoRepository,

    val photoHandler: PhotoManager,
    val eventTracker: EventTracker,
    val remoteLogger: RemoteLogger,
    val resourceProvider: ResourceProvider,
    val faceDetector: FaceDetector
) : ZoeViewModel() {

    /**
     * One-shot messages for the screen. UploadPhotoError is also used when loading the bitmap
     * fails, not only when an upload fails.
     */
    sealed class CropPhotoViewModelEvents {
        data class ShowProgressDialog(val message: String) : CropPhotoViewModelEvents()
        data class UploadPhotoSuccess(val faceDetected: Boolean) : CropPhotoViewModelEvents()
        data class UploadPhotoError(val zoeApiError: ZoeApiError) : CropPhotoViewModelEvents()
        data class FaceDetectionFailed(val count: Int) : CropPhotoViewModelEvents()
        object CropImage : CropPhotoViewModelEvents()
        object OpenCaptionScreen : CropPhotoViewModelEvents()
    }

    /**
     * The "uri" entry is required: without it, construction throws. The boolean flags fall back to
     * false when absent.
     */
    val uri: Uri = savedStateHandle.get<String>("uri")?.let { Uri.parse(it) }
            ?: throw IllegalArgumentException("Required value was null.")
    val isPrivate: Boolean = savedStateHandle.get<Boolean>("is_private") ?: false
    val isAlbum: Boolean = savedStateHandle.get<Boolean>("is_album") ?: false
    val detectFaces: Boolean = savedStateHandle.get<Boolean>("detect_faces") ?: false
    val requiredFace: Boolean = savedStateHandle.get<Boolean>("required_face") ?: false
    /**
     * May be null. It is only handed to the local-URI loader.
     */
    val path: String? = savedStateHandle.get<String>("path")

    val events: EventLiveData<CropPhotoViewModelEvents> = EventLiveData<CropPhotoViewModelEvents>()
    val caption: MutableLiveData<String?> = MutableLiveData<String?>()
    val bitmap: MutableLiveData<Bitmap> = MutableLiveData()
    /**
     * Must be set before either uploadPhoto runs. Its width and height also become the size of the
     * registered crop box.
     */
    val croppedBitmap: MutableLiveData<Bitmap> = MutableLiveData()
    /**
     * Starts true and turns false once bitmap loading ends, whether it succeeded or failed.
     */
    val toolbarProgress = mutableLiveDataOf(true)

    /**
     * Logs and rethrows, so a failure here stops the chain before any image bytes are sent.
     */
    suspend fun generateSasUrl(): String {
        try {
            val response = photoRepository.getSasForProfilePhoto()
            return response.sasUrl
        } catch (e: Exception) {
            remoteLogger.log("Upload photo PhotoUploadViewModel request error", e)
            throw e
        }
    }

    suspend fun uploadPhoto(url: String) {
        // Compresses at JPEG quality 100 into memory. This runs outside the try, so only failures
        // while building or sending the request are logged here.
        val stream = ByteArrayOutputStream()
        croppedBitmap.valueNotNull
                .compress(Bitmap.CompressFormat.JPEG, 100, stream)
        try {
            val body = stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
            photoRepository.uploadPhoto(url, body)
        } catch (e: Exception) {
            remoteLogger.log("Upload photo PhotoUploadViewModel request error", e)
            throw e
        }

    }

    /**
     * faceDetected is only passed on to UploadPhotoSuccess. The default false covers uploads that
     * had no successful single-face check.
     */
    fun uploadPhoto(faceDetected: Boolean = false) {
        events.publish(CropPhotoViewModelEvents.ShowProgressDialog(resourceProvider.string[R.string.please_wait]))
        launch {
            produceState {
                val url = generateSasUrl()
                uploadPhoto(url)
                // The stored photo URL is the SAS URL without its query (token) part
                val cleanUrl = url.split("?")[0]
                // The crop box starts at 0,0 and spans the whole cropped bitmap, so a 600x400
                // bitmap is sent as 0, 0, 600, 400.
                photoRepository.sendPhoto(isPrivate, isAlbum, cleanUrl,
                        CropEntity(0, 0, croppedBitmap.valueNotNull.width,
                                croppedBitmap.valueNotNull.height), caption.value)
            }.consumeEach {
                if (it is State.Success) {
                    // Only album uploads are tracked. A null or whitespace-only caption counts as
                    // no caption.
                    if (isAlbum) trackPhotoUploaded(!caption.value.isNullOrBlank())

                    events.publish(CropPhotoViewModelEvents.UploadPhotoSuccess(faceDetected))
                }
                if (it is State.Error) {
                    events.publish(CropPhotoViewModelEvents.UploadPhotoError(it.zoeApiError))
                }
            }
        }
    }

    fun setupBitmap() {
        launch {
            produceState {
                // Strings that match Patterns.WEB_URL are downloaded on the Default dispatcher.
                // Anything else is loaded through bitmapFromUri together with path.
                if (Patterns.WEB_URL.matcher(uri.toString()).matches()) {
                    withContext(Dispatchers.Default) {
                        photoHandler.bitmapFromUrl(uri)
                    }
                } else {
                    photoHandler.bitmapFromUri(uri, path)
                }
            }.consumeEach {
                // Each state is mirrored to the base class's stateController before it is handled
                // here.
                stateController.value = it
                if (it is State.Success) {
                    toolbarProgress.postValue(false)
                    bitmap.value = it.responseData
                }
                if (it is State.Error) {
                    toolbarProgress.postValue(false)
                    events.publish(CropPhotoViewModelEvents.UploadPhotoError(it.zoeApiError))
                }
            }
        }
    }

    /**
     * Detects faces. If 1 face is detected, upload photo. Otherwise show error
     */
    fun detectFaces(image: InputImage) {
        launch {
            produceState {
                faceDetector.faceCount(image)
            }.consumeEach {
                if (it is State.Success) {
                    // A detector that gave no count counts as no face.
                    val count = it.responseData ?: 0
                    // With one face, the photo is uploaded with faceDetected true. With 0 or 2
                    // faces, FaceDetectionFailed carries that count and nothing is uploaded.
                    if (count == 1) {
                        uploadPhoto(true)
                    } else {
                        events.publish(CropPhotoViewModelEvents.FaceDetectionFailed(count))
                    }
                }
                // A detection error does not block the upload: the error is logged and the photo
                // goes up with faceDetected false.
                if (it is State.Error) {
                    remoteLogger.log("Face detection failed. Error: " + it.zoeApiError)
                    uploadPhoto()
                }
            }
        }
    }

    /**
     * Reports an album upload to analytics, noting whether it had a caption.
     */
    private fun trackPhotoUploaded(hasCaption: Boolean) {
        eventTracker.trackEvent(AnalyticsEvent.AlbumPhotoUploaded(hasCaption))
    }
}
