/*
 * A crop outcome is either the single Error object or a Success carrying face-detected and private
 * flags.
 */
package com.selbevan.core.model.crop

sealed class CropResult {
    object Error : CropResult()
    data class Success(
        val faceDetected: Boolean,
        val isPrivate: Boolean,
    ) : CropResult()
}
