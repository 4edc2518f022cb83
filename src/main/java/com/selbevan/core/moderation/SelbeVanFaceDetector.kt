/*
 * Decides whether any locally picked profile photo shows a face by running an ML Kit face detector
 * over bitmaps loaded through the image provider. The public check keeps only content-scheme local
 * URIs, then loads and converts their bitmaps and passes them to checkFaces, which turns the
 * detector's task callbacks into a coroutine result.
 */
package com.selbevan.core.moderation

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import com.selbevan.core.model.ProfilePhoto
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import com.selvevan.core.media.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

class SelbeVanFaceDetector(
    private val imageProvider: ImageProvider,
    private val faceDetector: FaceDetector,
) {
    suspend fun detectAtLeastOnePublicFace(
        photos: List<ProfilePhoto>,
        coroutineScope: CoroutineScope,
    ): Boolean {
        // Only photos picked on this device (a local URI) with the content scheme are checked.
        return photos.asSequence()
            .mapNotNull { it.localUri?.let(Uri::parse) }
            .filter { it.scheme == ContentResolver.SCHEME_CONTENT }
            .toList()
            .let {
                // Runs in the caller-supplied scope and is awaited at once, so this call still
                // suspends until the answer is known.
                coroutineScope.async { detectAtLeastOneFaceInUris(it) }
            }
            .await()
    }

    private suspend fun detectAtLeastOneFaceInUris(uris: List<Uri>): Boolean {
        // URIs whose bitmap fetch returns null are dropped, and each remaining bitmap is copied as
        // immutable RGB_565 with rotation 0; three URIs with one unreadable give two images.
        val images = uris.mapNotNull { uri ->
            imageProvider.fetchBitmap(uri)
        }.map { bitmap ->
            bitmap.copy(Bitmap.Config.RGB_565, false)
                .let { InputImage.fromBitmap(it, 0) }
        }
        // With no readable image the detector is skipped, since checkFaces would then have no
        // callback to resume it.
        return if (images.isNotEmpty()) {
            checkFaces(images)
        } else {
            false
        }
    }

    /**
     * Resolves true as soon as an image has a face; resolves false when the last image has none
     * or fails. The detector answers its images in turn, so the last answer comes last.
     */
    private suspend fun checkFaces(images: List<InputImage>): Boolean = suspendCancellableCoroutine { continuation ->
        images.forEachIndexed { index, inputImage ->
            faceDetector.process(inputImage)
                .addOnSuccessListener { faces ->
                    if (faces.isNotEmpty()) {
                        // The isActive check stops a second resume when several images report
                        // faces or the caller was cancelled.
                        if (continuation.isActive) continuation.resume(true, null)
                    } else if (index == images.lastIndex) {
                        if (continuation.isActive) continuation.resume(false, null)
                    }
                }
                .addOnFailureListener {
                    if (index == images.lastIndex && continuation.isActive) continuation.resume(false, null)
                }
        }
    }

    suspend fun faceCount(image: InputImage): Int? = suspendCancellableCoroutine { continuation ->
        faceDetector.process(image)
            .addOnSuccessListener { faces ->
                continuation.resume(faces?.size, null)
            }
            .addOnFailureListener {
                // Detector failure is reported as null, distinct from a count of zero.
                continuation.resume(null, null)
            }
    }
}
