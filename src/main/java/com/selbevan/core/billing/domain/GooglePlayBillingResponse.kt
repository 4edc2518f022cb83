/*
 * Wraps a raw Play Billing response code and sorts it into the categories that
 * SelbeVanBillingResponse asks about. Each listed code sits in only one category, so at most one
 * flag is true. Any code not listed leaves every flag false.
 */
package com.selbevan.core.billing.domain

import com.android.billingclient.api.BillingClient
import com.selbevan.core.billing.model.SelbeVanBillingResponse

internal class GooglePlayBillingResponse(
    override val code: Int,
) : SelbeVanBillingResponse {
    /**
     * The set is rebuilt on each read. A user cancellation counts here, not as a recoverable
     * error.
     */
    override val isTerribleFailure: Boolean
        get() = setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED,
        ).contains(code)

    override val isNonrecoverableError: Boolean
        get() = setOf(
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
        ).contains(code)

    /**
     * These are codes worth retrying, such as a dropped service connection or a network failure.
     */
    override val isRecoverableError: Boolean
        get() = setOf(
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
        ).contains(code)

    override val canFailGracefully: Boolean
        get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED

    override val isOk: Boolean
        get() = code == BillingClient.BillingResponseCode.OK
}
