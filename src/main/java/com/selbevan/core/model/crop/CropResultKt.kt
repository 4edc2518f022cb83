/*
 * onSuccess runs the action with Success's two flags, skips Error, and returns the same result for
 * chaining.
 */
@file:JvmName("CropResultKt")

package com.selbevan.core.model.crop

inline fun CropResult.onSuccess(action: (faceDetected: Boolean, isPrivate: Boolean) -> Unit): CropResult {
    if (this is CropResult.Success) {
        action(faceDetected, isPrivate)
    }
    return this
}
