/*
 * Adds an expiration value to a wrapped ZoeNotification, forwarding its members to it.
 */
package com.selvevan.zoe.model.entity.view

data class DiscountNotification(
    val zoeNotification: ZoeNotification,
    val expiration: Long
) : ZoeNotification by zoeNotification
