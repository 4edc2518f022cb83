/*
 * Date header in the chat list; it matches only another header with equal fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class ChatHeaderView(val headerDate: Date) : ChatItemView {
    override fun isItemTheSame(item: ChatItemView): Boolean =
        item is ChatHeaderView && this == item
}
