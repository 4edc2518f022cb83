/*
 * Exposes a billing result's numeric code together with flags that classify it as success or as a
 * kind of failure.
 */
package com.selbevan.core.billing.model

interface SelbeVanBillingResponse {
    val code: Int
    val canFailGracefully: Boolean
    val isNonrecoverableError: Boolean
    val isRecoverableError: Boolean
    val isTerribleFailure: Boolean
    val isOk: Boolean
}
