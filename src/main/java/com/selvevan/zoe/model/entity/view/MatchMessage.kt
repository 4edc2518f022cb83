/*
 * Message whose key is a mutable, nullable var, so it can be assigned after construction.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class MatchMessage(
    override var key: String?,
    override val sentDate: Date,
    override val senderId: Long
) : Message
