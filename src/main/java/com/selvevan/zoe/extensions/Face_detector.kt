package com.selvevan.zoe.extensions

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Number of faces the detector finds in the image; null when detection fails.
 */
suspend fun FaceDetector.faceCount(image: InputImage): Int? = suspendCancellableCoroutine { continuation ->
    process(image)
        .addOnSuccessListener { faces -> continuation.resume(faces?.size) }
        .addOnFailureListener { continuation.resume(null) }
}

/**
 * True when at least one of the images shows a face; the images are checked one after another.
 */
suspend fun FaceDetector.checkFaces(images: List<InputImage>): Boolean = images.any { (faceCount(it) ?: 0) > 0 }
