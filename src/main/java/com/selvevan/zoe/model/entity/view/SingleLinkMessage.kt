/*
 * A chat message view carrying text and an optional link, with sender and send date.
 */
package com.selvevan.zoe.model.entity.view

import com.selbevan.core.model.MessageLink
import java.util.Date

data class SingleLinkMessage(
    override var key: String? = null,
    override val sentDate: Date = Date(),
    override val senderId: Long,
    val text: String,
    val link: MessageLink?
) : Message
