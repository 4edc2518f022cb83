package com.selvevan.zoe.ui.photos.crop

/**
 * Result extra read by [CropPhoto]:
 * True, if isPrivate is set on Crop photo screen
 */
const val EXTRA_IS_PRIVATE = "is_private"

/**
 * Result extra read by [CropPhoto]:
 * True, if a face has been detected in the cropped photo;
 * False, otherwise
 */
const val RESULT_FACE_DETECTED = "face_detected"
