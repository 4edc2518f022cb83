package unnamed

/**
 * Face verification failure reasons, each with its key.
 */
enum class FaceCheckError(val key: String?) {
    NO_FACE("NoFace"),
    GESTURE_FACE_MISSING("GestureOrFaceMissing"),
    WRONG_GESTURE("WrongGesture"),
    PHOTOS_NO_MATCH("PhotosNotMatching"),
    /**
     * NONE has no key, so readers of key must handle null.
     */
    NONE(null)
}
