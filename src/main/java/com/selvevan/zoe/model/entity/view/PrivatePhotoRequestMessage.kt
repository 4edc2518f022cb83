package com.selvevan.zoe.model.entity.view

import com.selbevan.core.model.RequestState
import java.util.Date

/**
 * Class used as payload of Chat Messages
 */
data class PrivatePhotoRequestMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val requestState: RequestState = RequestState.WAITING
) : Message
