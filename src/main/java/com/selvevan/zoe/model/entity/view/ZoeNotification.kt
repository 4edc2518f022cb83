package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.NotificationTypeEnum

/**
 * A notification as the app shows it. The sent date is a raw epoch-millisecond long here.
 */
interface ZoeNotification {
    val type: NotificationTypeEnum
    val sound: Boolean
    val sentDate: Long
}
