/*
 * A text Message whose key is mutable and defaults to null.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class TextMessage(
        override var key: String? = null,
        override val sentDate: Date,
        override val senderId: Long,
        val text: String
) : Message
