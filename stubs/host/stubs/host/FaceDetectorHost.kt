// Stand-in: the device's face detector. The platform's android.media.FaceDetector works in native code (fft_detect)
// that the host lacks, so under Robolectric it finds no face in any picture. This Robolectric shadow (named in
// src/test/resources/robolectric.properties) finds faces plainly: each connected region of skin-toned pixels (the
// common RGB skin rule) of a face's size and proportions (an upright oval, at least a tenth of the picture's shorter
// side across) is a face, reported as the platform's Face with its mid point, eye distance and confidence.
package stubs.host

import android.graphics.Bitmap
import android.media.FaceDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(FaceDetector::class)
class FaceDetectorHost {
    @RealObject private lateinit var detector: FaceDetector
    private var width = 0
    private var height = 0
    private var maxFaces = 0

    @Implementation protected fun __constructor__(width: Int, height: Int, maxFaces: Int) {
        this.width = width; this.height = height; this.maxFaces = maxFaces
    }

    @Implementation protected fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
        require(bitmap.width == width && bitmap.height == height) { "bitmap size doesn't match initialization" }
        require(faces.size >= maxFaces) { "faces[] smaller than maxFaces" }
        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        val seen = BooleanArray(pixels.size) { !skin(pixels[it]) }
        val minSide = maxOf(8, minOf(width, height) / 10)
        var count = 0
        for (start in pixels.indices) {
            if (seen[start] || count == maxFaces) continue
            // The region's pixels, found by a flood fill, and its bounding box.
            var left = width; var top = height; var right = 0; var bottom = 0; var area = 0
            val queue = ArrayDeque(listOf(start)).also { seen[start] = true }
            while (queue.isNotEmpty()) {
                val p = queue.removeFirst(); val x = p % width; val y = p / width
                area++; left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
                for (n in intArrayOf(if (x > 0) p - 1 else -1, if (x < width - 1) p + 1 else -1, p - width, p + width)) {
                    if (n in pixels.indices && !seen[n]) { seen[n] = true; queue.addLast(n) }
                }
            }
            val w = right - left + 1; val h = bottom - top + 1
            val fill = area.toFloat() / (w * h)
            // A face: upright (as tall as wide up to twice as tall) and filling its box as an oval does (pi/4).
            if (w < minSide || h < w * 0.8f || h > w * 2f || fill < 0.6f) continue
            val face = faces[count] ?: ReflectionHelpers.callConstructor(FaceDetector.Face::class.java,
                ClassParameter.from(FaceDetector::class.java, detector))
            ReflectionHelpers.setField(face, "mConfidence", minOf(1f, fill / 0.785f))
            ReflectionHelpers.setField(face, "mMidPointX", left + w / 2f)
            ReflectionHelpers.setField(face, "mMidPointY", top + h * 0.4f) // the eyes sit above the oval's middle
            ReflectionHelpers.setField(face, "mEyesDist", w * 0.4f)
            for (angle in listOf("mPoseEulerX", "mPoseEulerY", "mPoseEulerZ")) ReflectionHelpers.setField(face, angle, 0f)
            faces[count++] = face
        }
        return count
    }

    // The common RGB skin rule (daylight): red dominant, clearly apart from green and blue, not grey.
    private fun skin(c: Int): Boolean {
        val r = c shr 16 and 0xFF; val g = c shr 8 and 0xFF; val b = c and 0xFF
        return r > 95 && g > 40 && b > 20 && maxOf(r, g, b) - minOf(r, g, b) > 15 && r - g > 15 && r > b
    }
}
