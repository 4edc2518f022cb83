package com.selvevan.zoe.ui.camera

/**
 * Intent extra key that senders and readers of the captured photo must share.
 */
const val EXTRA_TAKEN_PHOTO = "extra_taken_photo"
