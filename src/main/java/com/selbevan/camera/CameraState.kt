/*
 * Pairs a camera state type with an error that may be null.
 */
package com.selbevan.camera

data class CameraState(val type: CameraStateType, val error: CameraError?)
