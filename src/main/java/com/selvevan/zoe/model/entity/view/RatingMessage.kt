/*
 * A Message with sent date and sender id; its mutable key defaults to null.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class RatingMessage(override var key: String? = null,
                         override val sentDate: Date,
                         override val senderId: Long) : Message
