/*
 * Wraps a ZoeNotification as its own type, forwarding every interface member to it.
 */
package com.selvevan.zoe.model.entity.view

data class InactivityNotification(
    val zoeNotification: ZoeNotification
) : ZoeNotification by zoeNotification
