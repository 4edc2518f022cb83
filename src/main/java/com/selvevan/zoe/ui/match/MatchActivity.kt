package com.selvevan.zoe.ui.match

/**
 * Intent extra keys; sender and receiver must use identical strings.
 */
const val EXTRA_MATCH_USER_ID = "extra_match_user_id"

const val EXTRA_MATCH_NAME = "extra_match_name"

const val EXTRA_MATCH_PHOTO = "extra_match_photo"

const val EXTRA_MATCH_BLUR_HASH = "extra_match_blur_hash"
