package com.selbevan.core.model

import com.selvevan.zoe.model.enums.VerificationReasonEnum

/**
 * Looks up the verification reason by its key, ignoring case; falls back to NONE.
 */
fun verificationReason(@VerificationReason key: String?): VerificationReasonEnum {
    // When several entries match, the first in declaration order is returned.
    return VerificationReasonEnum.values().firstOrNull { it.key.equals(key, true) }
        ?: VerificationReasonEnum.NONE
}
