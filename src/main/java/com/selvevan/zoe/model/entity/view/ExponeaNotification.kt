/*
 * Wraps a ZoeNotification with a title, subtitle and target screen, handing every ZoeNotification
 * member to the wrapped instance.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.TargetScreenEnum

data class ExponeaNotification(
    val zoeNotification: ZoeNotification,
    val title: String,
    val subtitle: String,
    val targetScreenEnum: TargetScreenEnum
): ZoeNotification by zoeNotification
