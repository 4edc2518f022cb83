package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.NotificationTypeEnum

/**
 * A plain notification with no chat details. Being a data class, equality compares type, sound and sentDate.
 */
data class ZoeNotificationImpl(
    override val type: NotificationTypeEnum,
    override val sound: Boolean,
    override val sentDate: Long
) : ZoeNotification
