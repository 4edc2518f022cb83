/*
 * Wraps a ZoeNotification, delegates its members to it, and adds a rejection reason.
 */
package com.selvevan.zoe.model.entity.view

data class PhotoRejectionNotification(
    val zoeNotification: ZoeNotification,
    val reason: String
) : ZoeNotification by zoeNotification
