/*
 * Wraps a ChatMessageNotification, forwarding all its interface members to it through Kotlin
 * delegation.
 */
package com.selvevan.zoe.model.entity.view

data class LocationMessageNotification(val chatMessageNotification: ChatMessageNotification) :
    ChatMessageNotification by chatMessageNotification
