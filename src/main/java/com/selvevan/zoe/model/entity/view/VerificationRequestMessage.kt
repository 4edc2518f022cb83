/*
 * A chat message for a verification request, holding sender and receiver photo and gesture-photo
 * URLs and the request's state; key alone is mutable.
 */
package com.selvevan.zoe.model.entity.view

import com.selbevan.core.model.RequestState
import java.util.Date

data class VerificationRequestMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val senderPhotoUrl: String?,
    val senderGesturePhotoUrl: String?,
    val receiverPhotoUrl: String?,
    val receiverGesturePhotoUrl: String?,
    val requestState: RequestState,
) : Message
