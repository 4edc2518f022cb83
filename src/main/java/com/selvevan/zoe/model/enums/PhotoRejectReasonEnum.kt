/*
 * Pairs each photo rejection key string with the string resource that titles it.
 */
package com.selvevan.zoe.model.enums

import com.selvevan.zoe.R

/**
 * key defaults to null, but every entry here passes one, numbered RejectionReason_1 through
 * RejectionReason_12.
 */
enum class PhotoRejectReasonEnum(val key: String? = null, val titleRes: Int) {
    REASON_1("RejectionReason_1", R.string.photo_rejected_reason_1),
    REASON_2("RejectionReason_2", R.string.photo_rejected_reason_2),
    REASON_3("RejectionReason_3", R.string.photo_rejected_reason_3),
    REASON_4("RejectionReason_4", R.string.photo_rejected_reason_4),
    REASON_5("RejectionReason_5", R.string.photo_rejected_reason_5),
    REASON_6("RejectionReason_6", R.string.photo_rejected_reason_6),
    REASON_7("RejectionReason_7", R.string.photo_rejected_reason_7),
    REASON_8("RejectionReason_8", R.string.photo_rejected_reason_8),
    REASON_9("RejectionReason_9", R.string.photo_rejected_reason_9),
    REASON_10("RejectionReason_10", R.string.photo_rejected_reason_10),
    REASON_11("RejectionReason_11", R.string.photo_rejected_reason_11),
    /**
     * Only this last entry breaks the numbered resource pattern, using the empty_string resource
     * instead of a numbered title.
     */
    REASON_12_UNKNOWN("RejectionReason_12", R.string.empty_string);
}
