/*
 * Adds text to a ZoeNotification and delegates all its members to the wrapped instance.
 */
package com.selvevan.zoe.model.entity.view

data class RemoteNotification(
    val zoeNotification: ZoeNotification,
    val text: String
) : ZoeNotification by zoeNotification
