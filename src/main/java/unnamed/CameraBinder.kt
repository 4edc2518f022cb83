/*
 * Finds a usable camera, preferring the requested lens direction, and binds one preview and one
 * image-analysis use case to the lifecycle owner on it. selectCamera must run first: it fetches
 * the process camera provider and stores it with the chosen lens index. It then attaches the
 * preview surface and calls bindUseCases, which throws if no provider has been stored.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class CameraBinder(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val captureProperties: FileHolder,
    val lensDirection: LensDirection
) {
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var cameraIndex = 0

    /**
     * No replay and one extra buffer slot with DROP_OLDEST, so tryEmit always succeeds and a newer
     * value replaces one that no collector has taken yet.
     */
    val mutableEvents = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)
    val events = mutableEvents

    val previewUseCase = Preview.Builder().build()
    val analysisUseCase = ImageAnalysis.Builder().build()

    suspend fun selectCamera(surfaceProvider: Preview.SurfaceProvider) {
        val provider = ProcessCameraProvider.getInstance(context).await()
        cameraProvider = provider

        val hasFront = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
        val hasBack = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

        // Values follow the CameraX lens-facing constants (0 front, 1 back). The requested side
        // wins when present; otherwise any available side is used, so a BACK request on a device
        // with only a front camera yields 0.
        cameraIndex = when {
            lensDirection == LensDirection.FRONT && hasFront -> 0
            lensDirection == LensDirection.BACK && hasBack -> 1
            hasFront -> 0
            hasBack -> 1
            else -> error("Back and front camera are unavailable")
        }

        previewUseCase.setSurfaceProvider(surfaceProvider)
        bindUseCases()
    }

    fun bindUseCases() {
        val provider = cameraProvider ?: error("Camera initialization failed")
        val selector = CameraSelector.Builder()
            .requireLensFacing(cameraIndex)
            .build()

        val useCases = arrayListOf<UseCase>()
        useCases += previewUseCase
        useCases += analysisUseCase

        // Earlier bindings and the old camera's state observers are released before rebinding, so
        // repeated calls do not stack bindings or observers.
        provider.unbindAll()
        camera?.cameraInfo?.cameraState?.removeObservers(lifecycleOwner)

        try {
            val boundCamera = provider.bindToLifecycle(
                lifecycleOwner,
                selector,
                *useCases.toTypedArray()
            )
            boundCamera.cameraInfo.cameraState.observe(lifecycleOwner) { }
            camera = boundCamera
        } catch (exception: Exception) {
            Log.e("CosmicCamera", "Use case binding failed", exception)
            throw exception
        }
    }
}
