/*
 * Shared intent-extra keys for passing the chat partner and the notification type.
 */
package com.selvevan.zoe.ui.chat

const val EXTRA_CHAT_OTHER_USER_ID = "extra_chat_other_user_id"
const val EXTRA_CHAT_OTHER_USER = "extra_chat_other_user"
const val EXTRA_CHAT_NOTIFICATION_TYPE = "extra_chat_notification_type"
