/*
 * Wraps CameraX so that a lifecycle owner can show a preview and take photos with either the front
 * or the back lens. Call open first: it gets the process camera provider, picks a lens from the
 * requested type and the cameras that exist, attaches the preview surface and binds the preview
 * and capture use cases. flipCamera swaps the lens and rebinds through the same path. Each bind
 * forwards the camera's state changes to cameraState, and takePhoto writes to the configured file,
 * mirroring front-lens shots.
 */
package com.selbevan.camera

import android.content.Context
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CosmicCamera(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val captureProperties: ImageCaptureProperties,
    private val cameraType: CameraType,
) {
    /**
     * Starts as front only until open picks the real lens from what the device has.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * With no replay, a late collector misses earlier states; one extra slot with DROP_OLDEST
     * means tryEmit never fails and a slow collector sees only the newest unread state.
     */
    private val mutableCameraStateFlow = MutableSharedFlow<CameraState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val cameraState: SharedFlow<CameraState> = mutableCameraStateFlow

    private val preview: Preview = Preview.Builder().build()

    private val imageCapture = ImageCapture.Builder().build()

    private fun bindUseCases() {
        // Throws IllegalStateException when open has not yet set the provider.
        checkNotNull(cameraProvider) { "Camera initialization failed" }

        val cameraSelectorOption = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        val useCases = listOfNotNull(preview, imageCapture)
        // Unbinds before rebinding so that the old lens's use cases are released before the new
        // selector binds.
        cameraProvider?.unbindAll()
        // Detaches observers from the previous camera before it is replaced, so that its state
        // changes stop reaching the flow.
        camera?.cameraInfo?.cameraState?.removeObservers(lifecycleOwner)

        try {
            camera = cameraProvider?.bindToLifecycle(
                lifecycleOwner,
                cameraSelectorOption,
                *useCases.toTypedArray(),
            )
            camera?.cameraInfo?.cameraState?.observe(lifecycleOwner) { state ->
                mutableCameraStateFlow.tryEmit(state.toCosmicCameraState())
            }
        } catch (e: Exception) {
            // Binding errors are logged and swallowed, and camera keeps its previous reference.
            Log.e("CosmicCamera", "Use case binding failed", e)
        }
    }

    /**
     * Needs both lenses; before open the provider is null, so this returns false.
     */
    fun isFlippable(): Boolean {
        return try {
            cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true &&
                    cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true
        } catch (cie: CameraInfoUnavailableException) {
            false
        }
    }

    private fun isFlipped(): Boolean {
        return lensFacing == CameraSelector.LENS_FACING_FRONT
    }

    suspend fun open(surfaceProvider: Preview.SurfaceProvider) {
        cameraProvider = ProcessCameraProvider.getInstance(context).await()

        val hasFrontCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true
        val hasBackCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true
        // For example, if BACK is requested but only a front camera exists, the third branch picks
        // the front lens.
        lensFacing = when {
            cameraType == CameraType.FRONT && hasFrontCamera -> CameraSelector.LENS_FACING_FRONT
            cameraType == CameraType.BACK && hasBackCamera -> CameraSelector.LENS_FACING_BACK
            hasFrontCamera -> CameraSelector.LENS_FACING_FRONT
            hasBackCamera -> CameraSelector.LENS_FACING_BACK
            else -> throw IllegalStateException("Back and front camera are unavailable")
        }

        preview.setSurfaceProvider(surfaceProvider)

        bindUseCases()
    }

    /**
     * Does nothing when only one lens exists; otherwise it toggles the lens and rebinds.
     */
    fun flipCamera() {
        if (!isFlippable()) return

        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }

        bindUseCases()
    }

    /**
     * Takes a photo and returns the capture result.
     */
    suspend fun takePhoto(): ImageCaptureResult {
        // Mirrors the saved image horizontally whenever the front lens is active.
        val metadata = ImageCapture.Metadata().apply {
            // Invert image when using the front camera
            isReversedHorizontal = isFlipped()
        }
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(captureProperties.file)
            .setMetadata(metadata)
            .build()

        return imageCapture.takePicture(context, outputFileOptions)
    }

    companion object
}
