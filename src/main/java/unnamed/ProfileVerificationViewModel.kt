/*
 * Drives a photo verification screen that shows one photo from a fetched list, takes a photo the
 * user picks and submits it. Setup in init may first run face detection on the main profile photo
 * and fetch the verification photos only after it succeeds; otherwise it fetches them at once. The
 * fetched response and photoIndex are shared state read by showNextPicture, uploadPhoto and
 * sendPhoto, so those fail until fetching has succeeded. Submitting goes from photoChangeHandler
 * into showPleaseWait, which either uploads to a SAS URL for chat verification or uploads and then
 * sends a verification request, and reports the outcome as events.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.api.VerificationPhotosResponse
import com.selvevan.zoe.model.entity.api.VerificationRequest
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import strv.ktools.EventLiveData
import strv.ktools.logD

class ProfileVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val resources: StringResolver,
    private val verificationRepository: KeyRepository,
    private val photoUploader: AccessApi,
    private val bitmapDecoder: BitmapDecoder,
    private val profileRepository: ProviderHolder2,
    private val featureFlags: DatePickerFactory,
    private val logger: LogDispatcher,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Null until fetchPhotos succeeds; each requireNotNull on it throws before then.
     */
    private var verificationPhotos: VerificationPhotosResponse? = null
    /**
     * Index into imageList of the photo on screen; sendPhoto takes the image id from the same
     * index.
     */
    private var photoIndex = 0
    val currentPhotoUrl = ChatUiSupport.liveDataOf(null as String?)
    val selectedPhotoUri = ChatUiSupport.liveDataOf(null as Uri?)
    /**
     * Set only by uploadChatPhoto; chatVerificationPhotoUrl exposes this same flow instance.
     */
    private val uploadedPhotoUrl = MutableStateFlow(null as String?)
    val chatVerificationPhotoUrl = uploadedPhotoUrl
    /**
     * Missing extras fall back to false for the origin filter and chat verification flags.
     */
    private val originFilter = savedStateHandle.get<Boolean>("extra_origin_filter") ?: false
    private val isChatVerification =
        savedStateHandle.get<Boolean>("extra_is_chat_verification") ?: false
    private val isChatVerificationSender =
        savedStateHandle.get<Boolean>("extra_is_chat_verification_sender") ?: true

    /**
     * Content once a photo URI is selected and Inactive otherwise; showPleaseWait uploads only in
     * the Content state.
     */
    val photoButtonState: LiveData<ViewStateWithData<Unit>> = selectedPhotoUri.mapSwitchMap {
        suspendCoroutineData { emit ->
            if (selectedPhotoUri.value != null) {
                emit(ViewState.Content(Unit))
            } else {
                emit(ViewState.Inactive)
            }
        }
    }

    val photoChangeHandler = {
        showPleaseWait()
    }

    val events = EventLiveData<Event>()

    init {
        val hasPhotoWithFace = savedStateHandle.get<Boolean>("extra_has_photo_with_face")

        // Face detection runs only when the remote flag is on, the hasPhotoWithFace extra is not
        // true (a missing extra counts as not true) and this is not chat verification.
        if (featureFlags.remoteConfig.configValue("android_face_detection_required")
                .asBoolean() && hasPhotoWithFace != true && !isChatVerification
        ) {
            viewState.postValue(ViewState.Loading)
            launch {
                // Detection repeats for each profile emission, and the cast expects a signed-in
                // profile.
                profileRepository.profile.onEach { profile ->
                    val photoUrl =
                        (profile as Profile.SignedIn).user.photos.firstOrNull()?.squareUrl?.replace(
                            "square.jpg",
                            "main.jpg"
                        )
                    // A first photo URL such as ".../p1/square.jpg" becomes ".../p1/main.jpg";
                    // with no photos the URL is null, so no detection runs and nothing here moves
                    // the screen out of Loading.
                    photoUrl.let { url ->
                        if (url != null) {

                            // Only success loads the photos; failure emits FaceNotFound and leaves
                            // the photos unfetched.
                            photoUploader.detectFace(url)
                                .getFaceId(
                                    onSuccess = {
                                        fetchPhotos()
                                    },
                                    onError = {
                                        events.postValue(FaceNotFound())
                                    }
                                )
                        }
                    }
                }.launchInWith(this)
            }
        } else {
            fetchPhotos()
        }
    }

    /**
     * Chat mode: asks for a SAS URL, uploads the JPEG body to it and publishes the blob URL.
     */
    private suspend fun uploadChatPhoto() {
        try {
            val photoRequestBody = createPhotoRequestBody()

            val sasResponse = photoUploader.requestSasUrl()
            val sasUri = sasResponse.sasUrl
            photoUploader.uploadToSasUrl(sasUri, photoRequestBody)

            // keep the blob URL without its SAS query
            uploadedPhotoUrl.update {
                sasUri.split("?").first()
            }

        } catch (e: Exception) {
            logger.logError(
                "Upload chat verification photo error",
                e
            )
            // Rethrown after logging, so showPleaseWait stops before posting ProfilePhotoUploaded.
            throw e
        }
    }

    /**
     * Profile mode: uploads to the URL that came with the verification photos.
     */
    private suspend fun uploadPhoto() {
        try {
            val photoRequestBody = createPhotoRequestBody()

            verificationRepository.uploadPhoto(
                requireNotNull(verificationPhotos?.url),
                photoRequestBody
            )
        } catch (e: Exception) {
            logger.logError(
                "Upload photo ProfileVerificationViewModel request error",
                e
            )
            throw e
        }
    }

    /**
     * Re-encodes the selected image as JPEG at quality 90; if decoding returns null, nothing is
     * compressed and the body is empty.
     */
    private suspend fun createPhotoRequestBody(): RequestBody {
        val bitmap = bitmapDecoder.decodeBitmap(requireNotNull(selectedPhotoUri.value))
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
    }

    private suspend fun sendPhoto() {
        try {
            // Pairs the id of the image on screen with the upload URL stripped of its query
            // string.
            val verificationRequest = VerificationRequest(
                requireNotNull(verificationPhotos).imageList[photoIndex].id,
                requireNotNull(verificationPhotos?.url).split("?")[0]
            )
            verificationRepository.sendVerification(verificationRequest)
        } catch (e: Exception) {
            logger.logError(
                "Send photo ProfileVerificationViewModel request error",
                e
            )
            throw e
        }
    }

    /**
     * Clearing the selection turns the photo button Inactive again.
     */
    fun showNextPicture() {
        logD("Show next picture")
        selectedPhotoUri.postValue(null)
        photoIndex++
        if (requireNotNull(verificationPhotos).imageList.size <= photoIndex) photoIndex = 0
        currentPhotoUrl.value = requireNotNull(verificationPhotos).imageList[photoIndex].url
    }

    private fun showPleaseWait() {
        // The progress dialog is shown before the upload coroutine starts.
        events.publish(ShowProgressDialog(resources.getString(R.string.please_wait)))
        launch {
            if (photoButtonState.value == ViewState.Content(Unit)) {
                if (isChatVerification) {
                    uploadChatPhoto()
                } else {
                    // sendPhoto starts only after uploadPhoto returns; an exception in either
                    // skips the success event and analytics.
                    uploadPhoto()
                    sendPhoto()
                }
                events.postValue(ProfilePhotoUploaded(originFilter ?: false))
                analyticsTracker.trackEvent("Upload photo")
            } else events.postValue(
                ErrorMessage(
                    resources.getString(R.string.profile_verification_photo_error),
                    showAlert = true
                )
            )
        }
    }

    private fun fetchPhotos() {
        launch {
            try {
                verificationPhotos =
                    verificationRepository.getVerificationPhotos()
                // photoIndex is not reset here, so on the first fetch it still points at image 0.
                currentPhotoUrl.value = verificationPhotos!!.imageList[photoIndex].url
            } catch (e: Exception) {
                // A failed fetch posts CloseEvent, since no photo can be shown.
                events.postValue(CloseEvent)
                logger.logError(
                    "ProfileVerificationViewModel request error",
                    e
                )
            }
        }
    }
}
