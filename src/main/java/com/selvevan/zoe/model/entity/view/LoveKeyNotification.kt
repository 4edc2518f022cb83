/*
 * A ZoeNotification delegating its members to the wrapped one, adding the love key and sender
 * details.
 */
package com.selvevan.zoe.model.entity.view

data class LoveKeyNotification(
    val zoeNotification: ZoeNotification,
    val loveKey: String,
    val senderId: Int,
    val displayName: String,
    val thumbnail: String
) : ZoeNotification by zoeNotification
