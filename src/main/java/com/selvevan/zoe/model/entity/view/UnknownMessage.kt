/*
 * A Message with no content beyond key, send date and sender.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class UnknownMessage(
        override var key: String?,
        override val sentDate: Date,
        override val senderId: Long
) : Message
