package com.selvevan.ui.powermessages.show

/**
 * Intent extra keys; changing a value breaks intents that use the old key.
 */
const val EXTRA_IS_DECLINED = "extra_is_declined"
const val EXTRA_IS_RECEIVED = "extra_is_received"
const val EXTRA_OPENED_ORIGIN = "extra_opened_from"
const val EXTRA_RELATION_TO_ME = "extra_relation_to_me"
const val EXTRA_USER_ID = "extra_user_id"
