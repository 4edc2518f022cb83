package com.selvevan.ui.powermessages.send

/**
 * Key for the profile extra; writer and reader must use this constant.
 */
internal const val EXTRA_PROFILE = "extra_profile"
