package com.selbevan.camera

/** The lens a camera opens with. */
enum class CameraType {
    FRONT,
    BACK,
}
