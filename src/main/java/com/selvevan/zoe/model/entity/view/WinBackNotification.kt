/*
 * Wraps a ZoeNotification, forwarding its members to it, and adds an expiration value.
 */
package com.selvevan.zoe.model.entity.view

data class WinBackNotification(
    val zoeNotification: ZoeNotification,
    val expiration: Long,
) : ZoeNotification by zoeNotification
