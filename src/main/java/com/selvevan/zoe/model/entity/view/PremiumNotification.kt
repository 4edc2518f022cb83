/*
 * Wraps another ZoeNotification with months and days counts, and passes sentDate, type and sound
 * straight through from the wrapped instance.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.NotificationTypeEnum

data class PremiumNotification(
    val zoeNotification: ZoeNotification,
    val months: Int,
    val days: Int
) : ZoeNotification {

    override val sentDate: Long
        get() = zoeNotification.sentDate

    override val type: NotificationTypeEnum
        get() = zoeNotification.type
    override val sound: Boolean
        get() = zoeNotification.sound
}
