/*
 * Crops a photo given by URI, can run face detection on the crop, and hands the result to the view
 * model for upload. Launch extras are repacked into the view model's saved-state arguments before
 * it is created. The crop view reports back through the OnCroppedListener methods, which start
 * either detection or the upload. View model events then drive the progress dialog, error
 * handling, the caption screen and the final result, and a caption returned from that screen goes
 * back into the view model.
 */
package com.selvevan.zoe.ui.photos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import com.google.mlkit.vision.common.InputImage
import com.jaltatec.cropiwa.OnCroppedListener
import com.selvevan.zoe.R
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.databinding.ActivityCropPhotoBinding
import com.selvevan.zoe.model.ErrorDelegate
import com.selvevan.zoe.extensions.*
import com.selvevan.zoe.ui.base.Navigation
import com.selvevan.zoe.ui.binding.doOnLayoutChange
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import strv.ktools.valueNotNull
import com.selvevan.zoe.ui.base.ZoeActivity
import com.selvevan.zoe.ui.photos.CropPhotoViewModel.CropPhotoViewModelEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CropPhotoActivity : ZoeActivity<CropPhotoViewModel, ActivityCropPhotoBinding>(
    R.layout.activity_crop_photo,
    Navigation.up
), OnCroppedListener {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the caption screen's reply.
         */
        const val CAPTION_PHOTO_REQUEST = 111

        const val EXTRA_URI = "extra_uri"
        const val EXTRA_IS_PRIVATE = "is_private"
        const val EXTRA_IS_ALBUM_ID = "extra_is_album"
        const val EXTRA_DETECT_FACES = "extra_detect_faces"
        const val EXTRA_REQUIRED_FACE = "extra_required_face"
        const val EXTRA_IMAGE_RESULT_PATH = "extra_path"

        /**
         * Key in the result intent for the faceDetected flag that the view model reports on a
         * successful upload.
         */
        const val EXTRA_RESULT_FACE_DETECTED = "face_detected"

        /** The photo to crop and how it is sent; onboarding crops go through the same screen. */
        @JvmStatic
        fun newIntent(context: Context, uri: String, isPrivate: Boolean, isAlbum: Boolean, detectFaces: Boolean, requiredFace: Boolean, onboarding: Boolean = false): Intent =
            Intent(context, CropPhotoActivity::class.java).putExtra(EXTRA_URI, uri).putExtra(EXTRA_IS_PRIVATE, isPrivate)
                .putExtra(EXTRA_IS_ALBUM_ID, isAlbum).putExtra(EXTRA_DETECT_FACES, detectFaces).putExtra(EXTRA_REQUIRED_FACE, requiredFace)
    }

    private val remoteLogger: RemoteLogger by inject()
    /**
     * Built by Koin with this activity passed as its parameter.
     */
    private val errorDelegate: ErrorDelegate by inject { parametersOf(this) }
    private val remoteConfig: RemoteConfig by inject()

    /**
     * The extras producer runs when the view model is first created and puts cropArguments under
     * DEFAULT_ARGS_KEY, so the view model's SavedStateHandle can read keys such as "uri" and
     * "is_album".
     */
    override val viewModel: CropPhotoViewModel by viewModel(extrasProducer = { MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, cropArguments()) } })

    /** The view model's saved state, under its own names, from the launching extras. */
    private fun cropArguments() = run {
        if (intent.extras?.getString(EXTRA_URI) == null) {
            finish()
        }

        // The keys are the view model's names, not the extra names: for example, EXTRA_IS_ALBUM_ID
        // ("extra_is_album") becomes "is_album". A missing boolean extra reads as false, and
        // "path" may be null.
        bundleOf(
            "uri" to
                    requireNotNull(intent?.extras?.getString(EXTRA_URI)),
            "is_private" to
                    (intent?.extras?.getBoolean(EXTRA_IS_PRIVATE) ?: false),
            "is_album" to
                    (intent?.extras?.getBoolean(EXTRA_IS_ALBUM_ID) ?: false),
            "detect_faces" to
                    (intent?.extras?.getBoolean(EXTRA_DETECT_FACES) ?: false),
            "required_face" to
                    (intent?.extras?.getBoolean(EXTRA_REQUIRED_FACE) ?: false),
            "path" to
                    intent?.extras?.getString(EXTRA_IMAGE_RESULT_PATH)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Allows panning and starts the image at scale 0.02 within 0.001 to 20. The bare apply()
        // inside the block is the config's own method, because Kotlin's scope function apply needs
        // a lambda, so it pushes these values to the view.
        binding.ivCrop.imageConfig.apply {
            isTranslationEnabled = true

            scale = 0.02f
            minScale = 0.001f
            maxScale = 20f

            apply()
        }

        // setupBitmap runs after every layout change of the root, not once in onCreate, so it can
        // run more than once.
        binding.clRoot.doOnLayoutChange {
            viewModel.setupBitmap()
        }
    }

    override fun observe() {
        bind(viewModel.events) {
            when (it) {
                is CropPhotoViewModelEvents.CropImage -> binding.ivCrop.crop(
                    viewModel.bitmap.valueNotNull,
                    this
                )
                is CropPhotoViewModelEvents.ShowProgressDialog -> showProgressDialog(it.message)
                is CropPhotoViewModelEvents.UploadPhotoError -> {
                    // The progress dialog shown for upload or detection is closed before the error
                    // is resolved and logged.
                    hideProgressDialog()
                    errorDelegate.resolveError(it.zoeApiError)
                    remoteLogger.log("Upload Photo failed. Error: ${it.zoeApiError}")
                }
                is CropPhotoViewModelEvents.UploadPhotoSuccess -> {
                    // Returns RESULT_OK to the caller, which reads the face flag under
                    // EXTRA_RESULT_FACE_DETECTED.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(EXTRA_RESULT_FACE_DETECTED, it.faceDetected)
                        }
                    )
                    finish()
                }
                is CropPhotoViewModelEvents.OpenCaptionScreen ->
                    startActivityForResult(
                        CaptionPhotoActivity.newIntent(
                            this,
                            viewModel.caption.value
                        ),
                        CAPTION_PHOTO_REQUEST
                    )
                is CropPhotoViewModelEvents.FaceDetectionFailed -> {
                    hideProgressDialog()

                    // When a face is required, the only button is retake, which goes back. A count
                    // of 0 shows the face-required text, and any other count, for example 2, shows
                    // the more-faces text.
                    if (viewModel.requiredFace) {
                        val message = getString(
                            if (it.count == 0) {
                                R.string.face_detection_face_required_body
                            } else {
                                R.string.face_detection_more_faces
                            }
                        )

                        normalDialog(
                            getString(R.string.face_detection_face_required_title),
                            message,
                            false,
                            false,
                            R.string.retake,
                            positiveAction = {
                                onBackPressed()
                            }
                        ).show(supportFragmentManager, "face_detection")
                    } else {
                        // When a face is not required, the user can go back or continue.
                        // Continuing uploads anyway, and the third dialog flag is set only when
                        // remoteConfig.isFaceDetectionMandatory is false.
                        val message = getString(
                            if (it.count == 0) {
                                R.string.face_detection_no_face
                            } else {
                                R.string.face_detection_more_faces
                            }
                        )

                        normalDialog(
                            getString(R.string.are_you_sure),
                            message,
                            !remoteConfig.isFaceDetectionMandatory,
                            false,
                            R.string.face_detection_button_back,
                            R.string.face_detection_button_continue,
                            {},
                            {
                                viewModel.uploadPhoto()
                            }
                        ).show(supportFragmentManager, "face_detection")
                    }
                }
            }
        }

        // Each new bitmap rebuilds the toolbar menu so that the rotate action captures the latest
        // bitmap. Clearing first keeps the items from piling up. Rotating sets a new value, which
        // runs this binding again.
        bind(viewModel.bitmap) { bitmap ->
            findViewById<MaterialToolbar>(R.id.toolbar)!!.apply {
                menu.clear()

                inflateMenu(R.menu.menu_crop_photo)

                menu.onItemClick(R.id.action_rotate) {
                    viewModel.bitmap.value = bitmap.rotateBitmap()
                }
            }
        }
    }

    /**
     * Only a RESULT_OK reply with data and a non-null "caption" extra changes the view model.
     * postValue delivers the update asynchronously on the main thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CAPTION_PHOTO_REQUEST -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("caption")?.let { viewModel.caption.postValue(it) }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Detection runs when (the per-photo flag or the all-photos flag) is set and detection is
     * enabled overall. For example, detectFaces false, all-photos true and enabled true gives
     * detection, while enabled false uploads directly.
     */
    override fun onBitmapCroppedListener(bitmap: Bitmap) {
        viewModel.croppedBitmap.value = bitmap

        if ((viewModel.detectFaces || remoteConfig.isFaceDetectionForAllPhotosEnabled)
            && remoteConfig.isFaceDetectionEnabled
        ) { // detect face?
            viewModel.events.publish(
                CropPhotoViewModelEvents.ShowProgressDialog(
                    viewModel.resourceProvider.string[R.string.please_wait]
                )
            )

            // If building the ML Kit image (rotation 0) or starting detection throws
            // IllegalArgumentException, the photo is uploaded with false instead of being checked.
            try {
                val image: InputImage =
                    InputImage.fromBitmap(viewModel.croppedBitmap.valueNotNull, 0)
                viewModel.detectFaces(image)
            } catch (e: IllegalArgumentException) {
                viewModel.uploadPhoto(false)
            }
        } else { // no face detection
            viewModel.uploadPhoto()
        }
    }

    /**
     * A failed crop is logged only here: no dialog is shown and no result is set.
     */
    override fun onCropFailed(throwable: Throwable) {
        remoteLogger.log("Image crop failed.", throwable)
    }
}
