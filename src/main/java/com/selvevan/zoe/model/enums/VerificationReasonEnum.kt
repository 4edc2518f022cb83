/*
 * Verification failure reasons with string keys; NONE carries a null key.
 */
package com.selvevan.zoe.model.enums

enum class VerificationReasonEnum(val key: String? = null) {
    NO_FACE("NoFace"),
    GESTURE_FACE_MISSING("GestureOrFaceMissing"),
    WRONG_GESTURE("WrongGesture"),
    PHOTOS_NO_MATCH("PhotosNotMatching"),
    NONE;
}
