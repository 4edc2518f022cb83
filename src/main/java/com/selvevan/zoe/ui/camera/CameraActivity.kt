package com.selvevan.zoe.ui.camera

import androidx.activity.compose.setContent
import java.io.File

/**
 * Intent extra key that senders and readers of the captured photo must share.
 */
const val EXTRA_TAKEN_PHOTO = "extra_taken_photo"

/** Shows the camera; the front lens is used for a verification selfie. */
fun setCameraContent(activity: CameraActivity, isFromVerification: Boolean, photoFile: File, overlayPhoto: String?) =
    activity.setContent {
        CameraContent(
            photoFile = photoFile,
            imageModel = overlayPhoto,
            useFrontCamera = isFromVerification,
            onError = activity::onCameraError,
            onSuccess = activity::onPhotoTaken,
        )
    }
