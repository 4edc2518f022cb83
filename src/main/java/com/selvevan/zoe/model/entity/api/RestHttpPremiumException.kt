/*
 * A RestHttpException that also carries a PremiumResponse for callers to inspect.
 */
package com.selvevan.zoe.model.entity.api

class RestHttpPremiumException(
    type: String,
    message: String,
    val premium: PremiumResponse
) : RestHttpException(type, message)
