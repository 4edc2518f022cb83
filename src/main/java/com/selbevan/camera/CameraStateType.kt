package com.selbevan.camera

/** The stages of a camera's life, as CameraX reports them. */
enum class CameraStateType {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED,
}
