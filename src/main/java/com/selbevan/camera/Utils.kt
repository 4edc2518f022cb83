/*
 * Converts CameraX callbacks and states into this module's own types. The takePicture extension
 * suspends until CameraX reports the save, then returns Success with the saved URI or Error with a
 * message. The state mappers map one value at a time, and toCosmicCameraState combines the type
 * and error mappers.
 */
package com.selbevan.camera

import android.content.Context

import androidx.camera.core.CameraState as CameraXState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The callbacks run on the context's main executor. Every path ends in exactly one resume, so the
 * suspended caller gets a single result.
 */
suspend fun ImageCapture.takePicture(context: Context, outputOptions: ImageCapture.OutputFileOptions)
        : ImageCaptureResult =
    suspendCoroutine { continuation ->
        this.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    // A null exception message is replaced by fixed text, so Error always carries
                    // a string.
                    continuation.resume(ImageCaptureResult.Error(exc.message ?: "Photo capture failed"))
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    if (savedUri != null) {
                        continuation.resume(
                            ImageCaptureResult.Success(savedUri)
                        )
                    } else {
                        // A save that reports no URI goes through onError as a file I/O failure,
                        // so the caller gets Error and never a Success without a location.
                        onError(
                            ImageCaptureException(
                                ImageCapture.ERROR_FILE_IO,
                                "Output saved uri cannot be null",
                                null
                            )
                        )
                    }

                }
            }
        )
    }

fun CameraXState.StateError.toCosmicCameraError(): CameraError {
    // Any code not listed here throws IllegalStateException through error().
    return when (code) {
        CameraXState.ERROR_CAMERA_IN_USE -> CameraError.ERROR_CAMERA_IN_USE
        CameraXState.ERROR_MAX_CAMERAS_IN_USE -> CameraError.ERROR_MAX_CAMERAS_IN_USE
        CameraXState.ERROR_OTHER_RECOVERABLE_ERROR -> CameraError.ERROR_OTHER_RECOVERABLE_ERROR
        CameraXState.ERROR_STREAM_CONFIG -> CameraError.ERROR_STREAM_CONFIG
        CameraXState.ERROR_CAMERA_DISABLED -> CameraError.ERROR_CAMERA_DISABLED
        CameraXState.ERROR_CAMERA_FATAL_ERROR -> CameraError.ERROR_CAMERA_FATAL_ERROR
        CameraXState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> CameraError.ERROR_DO_NOT_DISTURB_MODE_ENABLED
        else -> error("Undefined error code")
    }
}

/**
 * A null CameraX error stays null, so only states that carry an error get a CameraError.
 */
fun CameraXState.toCosmicCameraState(): CameraState {
    return CameraState(type = type.toCosmicCameraStateType(), error = error?.toCosmicCameraError())
}

fun CameraXState.Type.toCosmicCameraStateType(): CameraStateType {
    // Every CameraX type is listed without an else branch, so the compiler checks that this when
    // covers the whole enum.
    return when (this) {
        CameraXState.Type.PENDING_OPEN -> CameraStateType.PENDING_OPEN
        CameraXState.Type.OPENING -> CameraStateType.OPENING
        CameraXState.Type.OPEN -> CameraStateType.OPEN
        CameraXState.Type.CLOSING -> CameraStateType.CLOSING
        CameraXState.Type.CLOSED -> CameraStateType.CLOSED
    }
}
