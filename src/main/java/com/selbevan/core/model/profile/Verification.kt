/*
 * Groups two request states with a rejection reason; no field has a default.
 */
package com.selbevan.core.model.profile

import com.selbevan.core.model.RequestState
import com.selvevan.zoe.model.enums.VerificationReasonEnum

data class Verification(
    val profileVerification: RequestState,
    val korea: RequestState,
    val rejectionReason: VerificationReasonEnum
)
