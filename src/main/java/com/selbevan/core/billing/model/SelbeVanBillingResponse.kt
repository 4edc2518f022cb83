package com.selbevan.core.billing.model

/**
 * Exposes a numeric result code and predicates that classify it.
 */
interface SelbeVanBillingResponse {
    val code: Int
    val canFailGracefully: Boolean
    fun isNonrecoverableError(): Boolean
    fun isRecoverableError(): Boolean
    fun isTerribleFailure(): Boolean
    fun isOk(): Boolean
}
