/*
 * Wraps a ZoeNotification, delegates its members to it, and adds a verification status.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.VerificationStatusEnum

data class PhotoVerificationNotification(
    val zoeNotification: ZoeNotification,
    val status: VerificationStatusEnum
) : ZoeNotification by zoeNotification
