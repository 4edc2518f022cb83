package com.selbevan.camera

/** Why a camera could not be opened or stopped working, as CameraX reports it. */
enum class CameraError {
    ERROR_CAMERA_IN_USE,
    ERROR_MAX_CAMERAS_IN_USE,
    ERROR_OTHER_RECOVERABLE_ERROR,
    ERROR_STREAM_CONFIG,
    ERROR_CAMERA_DISABLED,
    ERROR_CAMERA_FATAL_ERROR,
    ERROR_DO_NOT_DISTURB_MODE_ENABLED,
}
