/*
 * Shared key strings for the gesture photo and user-taken photo extras.
 */
package com.selvevan.zoe.ui.preferences

const val EXTRA_GESTURE_PHOTO = "extra_gesture_photo"
const val EXTRA_USER_TAKEN_PHOTO = "extra_user_take_photo"
