/*
 * A Feed entry reporting a profile verification, adding its status and reason to the shared Feed
 * fields.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selvevan.zoe.model.enums.VerificationStatusEnum

import java.util.Date

/**
 * All six properties are required constructor arguments with no defaults.
 */
data class ProfileVerificationFeed(override val key: String,
                                   override val unread: Boolean,
                                   override val unseen: Boolean,
                                   override val sentDate: Date,
                                   val status: VerificationStatusEnum,
                                   val reason: VerificationReasonEnum) : Feed {
}
