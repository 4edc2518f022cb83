// Stand-in: the device's camera, which the host lacks (Robolectric's camera2 lists no camera, and its capture sessions
// hand out no frames). Camera.install() lists a front camera (JPEG stills of 640x480, a preview of 320x240). The shadows
// below, named in robolectric.properties, are the device's side of it: the display gives a SurfaceView the surface its
// owner asks for, and each capture a session is asked for exposes a frame, what the camera sees of the user (a grey
// background with one skin-toned oval, the face, centred: 40% of the frame's width, 55% of its height), into the capture's
// JPEG targets (encoded as a camera writes its JPEG stream) and reports its result with the frame's timestamp.
package stubs.host

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers

object Camera {
    /** The last JPEG frame exposed into each ImageReader. */
    internal val frames = WeakHashMap<ImageReader, ByteArray>()

    /** What the camera sees: the user's face, a skin-toned oval (0xFFE0B090) centred on a grey background, 40% of the
     *  frame's width and 55% of its height. The pixels are set one by one, so they are real in either graphics mode. */
    internal fun user(width: Int, height: Int): Bitmap {
        val a = width * 0.4 / 2
        val b = height * 0.55 / 2
        val pixels = IntArray(width * height) { i ->
            val x = (i % width + 0.5 - width / 2.0) / a
            val y = (i / width + 0.5 - height / 2.0) / b
            if (x * x + y * y <= 1) 0xFFE0B090.toInt() else Color.GRAY
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic fun install(app: Application) {
        val cameras = app.getSystemService(CameraManager::class.java)!!
        if (cameras.cameraIdList.isNotEmpty()) return
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            // 0x21 is the HAL's BLOB format, which JPEG streams take; sizes without a format are the preview's.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, Size(640, 480)).addOutputSize(Size(320, 240)).build())
        }
        shadowOf(cameras).addCamera("1", front)
    }
}

/** The display: a SurfaceView gets a surface of the size that its owner fixes. */
@Implements(SurfaceView::class)
class DisplaySurfaceView : ShadowSurfaceView() {
    private val holder = object : FakeSurfaceHolder() {
        private var surface: Surface? = null
        override fun getSurface() = surface
        override fun setFixedSize(width: Int, height: Int) {
            Handler(Looper.getMainLooper()).post {
                surface = Surface()
                callbacks.toList().forEach { it.surfaceCreated(this) }
                emitSurfaceChanged(PixelFormat.RGBA_8888, width, height)
            }
        }
    }

    @Implementation override fun getHolder(): SurfaceHolder = holder
}

/** The camera's capture session: each capture exposes a frame into the request's JPEG targets and reports its result. */
@Implements(CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class CameraSession : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSessionImpl
    private var sequences = 0
    private var frameNumber = 0L

    /** A repeating request: the camera streams frames of it; the first is reported here. */
    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        captureBurstRequests(listOf(request), executor, callback)

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        val sequence = ++sequences
        for (request in requests) {
            val frame = ++frameNumber
            val timestamp = request.targets.mapNotNull(::expose).lastOrNull() ?: frame
            val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, timestamp).setSequenceId(sequence).build()
            ReflectionHelpers.setField(CaptureResult::class.java, result, "mRequest", request)
            executor.execute {
                callback.onCaptureStarted(session, request, timestamp, frame)
                callback.onCaptureCompleted(session, request, result)
            }
        }
        executor.execute { callback.onCaptureSequenceCompleted(session, sequence, frameNumber) }
        return sequence
    }

    /** Puts a frame into the target if it is an ImageReader's JPEG surface; answers the frame's timestamp. */
    private fun expose(target: Surface): Long? {
        val shadowReader = runCatching { ReflectionHelpers.getField<ShadowImageReader>(target, "this\$0") }.getOrNull() ?: return null
        val reader = ReflectionHelpers.getField<ImageReader>(shadowReader, "imageReader")
        if (reader.imageFormat != ImageFormat.JPEG) return null
        val picture = Camera.user(reader.width, reader.height)
        synchronized(Camera.frames) { Camera.frames[reader] = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray() }
        target.unlockCanvasAndPost(target.lockCanvas(null))
        return ReflectionHelpers.getField<AtomicLong>(shadowReader, "imageCount").get()
    }
}

/** An image of an ImageReader: its one plane holds the JPEG frame exposed into its reader. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class CameraFrame : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject private lateinit var image: Image

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val jpeg = synchronized(Camera.frames) { Camera.frames.getValue(ReflectionHelpers.getField(image, "this\$0")) }
        return arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        })
    }
}
