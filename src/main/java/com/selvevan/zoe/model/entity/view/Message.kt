package com.selvevan.zoe.model.entity.view

import java.util.Date

/**
 * A chat message. The key is set once the message is stored, so it can be reassigned.
 */
interface Message {
    var key: String?
    val senderId: Long
    val sentDate: Date
}
