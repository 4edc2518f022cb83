package com.selvevan.zoe.model.entity.view

import java.util.Date

/**
 * An item of the activity feed. Key and sentDate are never null, and unread and unseen are separate flags.
 */
interface Feed {
    val key: String
    val sentDate: Date
    val unread: Boolean
    val unseen: Boolean
}
