/*
 * Runs a profile verification flow: it can first check that one of the user's public profile
 * photos has a face, then loads reference images from the user repository, cycles through them,
 * and uploads a captured photo for verification. init picks the face check or a direct load, and
 * checkAllPhotos moves on to loadVerificationPhotos after both success and error. Each step is
 * wrapped with produceState and its states are read in a launched coroutine, and outcomes are
 * published through event. uploadPhoto needs verificationPhotos loaded and both takenPhotoUri and
 * takenPhotoPath set, and detectFaces leads into it.
 */
package com.selvevan.zoe.ui.preferences

import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import com.selvevan.zoe.R
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.extensions.checkFaces
import com.selvevan.zoe.extensions.faceCount
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.VerificationPhotosResponse
import com.selvevan.zoe.model.entity.api.VerificationRequest
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import strv.ktools.EventLiveData
import strv.ktools.logD

class ProfileVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val userRepo: UserRepository,
    private val photoManager: PhotoManager,
    private val profileFirebase: ProfileFirebase,
    private val remoteConfig: RemoteConfig,
    private val remoteLogger: RemoteLogger,
    private val faceDetector: FaceDetector
) : ZoeViewModel() {

    /**
     * URL of the reference image currently shown, taken from imageList at photoPosition.
     */
    val sourcePhotoUrl = MutableLiveData<String?>(null)
    val takenPhotoUri = MutableLiveData<Uri?>(null)

    /**
     * File path kept alongside takenPhotoUri, and both are passed to bitmapFromUri when uploading.
     */
    var takenPhotoPath: String? = null

    var verificationPhotos: VerificationPhotosResponse? = null

    /**
     * Index into verificationPhotos.imageList; sendPhotoToApi reads it to pick the image id sent
     * for verification.
     */
    var photoPosition = 0

    var photoUri: Uri? = null

    var photoPath: String? = null

    val event = EventLiveData<ProfileVerificationEvent>()

    init {
        val faceDetected = savedStateHandle.get<Boolean>("photo_with_face")
        // Unless a photo with a face was already confirmed, check the profile photos first
        if (remoteConfig.isFaceDetectionRequired && faceDetected != true) {
            stateController.postValue(State.Loading)
            checkAllPhotos()
        } else {
            loadVerificationPhotos()
        }
    }

    private fun loadVerificationPhotos() {
        launch {
            produceState { userRepo.getVerificationImages() }
                .consume {
                    for (value in this) {
                        if (value is State.Success) {
                            val responseData = value.responseData
                            if (responseData != null) {
                                verificationPhotos = responseData
                                // Set to -1 so the increment in showNextPicture lands on 0, the
                                // first image.
                                photoPosition = -1
                                showNextPicture()
                            }
                        }

                        if (value is State.Error) {
                            remoteLogger.log(
                                "Get profile verification " +
                                    "ProfileVerificationViewModel request error: ${value.zoeApiError}"
                            )
                        }

                        // Every state, including errors, is forwarded here, which lets the screen
                        // show loading or error; refreshListener retries the same load.
                        stateController.postValue(value)
                    }
                }
        }
    }

    private fun checkAllPhotos() {
        launch {
            produceState { hasFaceInAnyPhoto() }
                .consume {
                    for (value in this) {
                        if (value is State.Success) {
                            // A Success that carries null (no current user or no photo list) or
                            // false falls to the else branch and reports that no face was found.
                            if (value.responseData == true) {
                                loadVerificationPhotos()
                            } else {
                                event.publish(ProfileVerificationEvent.NoPhotoWithFaceDetected)
                            }
                        }

                        if (value is State.Error) {
                            remoteLogger.log("Face detection failed with ${value.zoeApiError}.")
                            // A failed face check does not block the user; it goes on to the
                            // normal load.
                            loadVerificationPhotos()
                        }
                    }
                }
        }
    }

    // Checks the public profile photos with a valid web URL for faces
    private suspend fun hasFaceInAnyPhoto(): Boolean? {
        val currentUser = profileFirebase.getSingleCurrentUser()
        val photos = currentUser?.photos ?: return null
        // The sequence runs lazily per photo, but toList downloads a bitmap for every public photo
        // whose small URL matches WEB_URL before detection runs.
        val inputImages = photos.asSequence()
            .filterNot { it.isPrivate }
            .map { Uri.parse(it.small) }
            .filter { Patterns.WEB_URL.matcher(it.toString()).matches() }
            .map { InputImage.fromBitmap(photoManager.bitmapFromUrl(it), 0) }
            .toList()
        return faceDetector.checkFaces(inputImages)
    }

    /**
     * Clears any captured photo, moves to the next image and wraps at the end; with 3 images,
     * position 2 becomes 3, which is out of range, so it resets to 0.
     */
    fun showNextPicture() {
        logD("Show next picture")
        takenPhotoUri.postValue(null)
        takenPhotoPath = null
        photoPosition++
        val imgResponse = requireNotNull(verificationPhotos)
        if (imgResponse.imageList.size <= photoPosition) {
            photoPosition = 0
        }
        // setValue, unlike the postValue calls, must run on the main thread.
        sourcePhotoUrl.value = requireNotNull(verificationPhotos).imageList[photoPosition].url
    }

    fun detectFaces(image: InputImage) {
        launch {
            produceState { faceDetector.faceCount(image) }
                .consume {
                    for (value in this) {
                        if (value is State.Success) {
                            // Exactly one face is required; a count of 0 or 2 publishes
                            // FaceDetectionFailed with that count.
                            val faceCount = value.responseData as Int
                            if (faceCount == 1) {
                                uploadPhoto()
                            } else {
                                event.publish(
                                    ProfileVerificationEvent.FaceDetectionFailed(faceCount)
                                )
                            }
                        }

                        if (value is State.Error) {
                            remoteLogger.log(
                                "Face detection failed. Error: ${value.zoeApiError}"
                            )
                            // A detector error does not stop the flow; the photo is uploaded
                            // unchecked.
                            uploadPhoto()
                        }
                    }
                }
        }
    }

    /**
     * The progress dialog is published before launching, and the two requests run one after the
     * other, so a verification is sent only if the upload returns without throwing.
     */
    fun uploadPhoto() {
        event.publish(
            ProfileVerificationEvent.ShowProgressDialog(
                resourceProvider.getString().get(R.string.please_wait)
            )
        )
        launch {
            produceState {
                uploadPhotoToUrl()
                sendPhotoToApi()
            }.consume {
                    for (value in this) {
                        if (value is State.Success) {
                            event.publish(ProfileVerificationEvent.VerificationSucceeded)
                        }

                        if (value is State.Error) {
                            event.publish(
                                ProfileVerificationEvent.ErrorSnackbar(
                                    resourceProvider.getString().get(R.string.error_message)
                                )
                            )
                        }
                    }
                }
        }
    }

    private suspend fun uploadPhotoToUrl() {
        // These checks sit outside the try, so a missing captured photo throws without being
        // logged here.
        val photoUri = requireNotNull(this.takenPhotoUri.value)
        val photoPath = requireNotNull(takenPhotoPath)
        val bitmap = photoManager.bitmapFromUri(photoUri, photoPath)
        val output = ByteArrayOutputStream()
        // Encoded as JPEG at quality 90 into memory, then sent as an image/jpeg request body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
        try {
            // The upload goes to the url that came with the loaded verification photos.
            val url = requireNotNull(verificationPhotos?.url)
            userRepo.uploadVerificationPhoto(
                url,
                output.toByteArray().toRequestBody("image/jpeg".toMediaType())
            )
        } catch (e: Exception) {
            remoteLogger.log("Upload photo ProfileVerificationViewModel request error", e)
            throw e
        }
    }

    private suspend fun sendPhotoToApi() {
        try {
            // Uses the id of the image currently shown, so photoPosition must not change between
            // display and sending.
            val imageId = requireNotNull(verificationPhotos).imageList[photoPosition].id
            val shortUrl = requireNotNull(verificationPhotos?.url)
                .split("?")[0]
            val request = VerificationRequest(imageId, shortUrl)
            userRepo.sendVerification(request)
        } catch (e: Exception) {
            remoteLogger.log("Send photo ProfileVerificationViewModel request error", e)
            throw e
        }
    }

    val refreshListener = View.OnClickListener { loadVerificationPhotos() }
}
