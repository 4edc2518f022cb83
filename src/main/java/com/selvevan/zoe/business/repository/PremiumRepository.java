/*
 * Premium data as Kotlin suspend calls: getPremium reads the premium response, and sendPurchase
 * submits a purchase request and returns a purchase response through the continuation.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.PremiumPurchaseRequest;
import com.selvevan.zoe.model.entity.api.PremiumPurchaseResponse;
import com.selvevan.zoe.model.entity.api.PremiumResponse;

import kotlin.coroutines.Continuation;

public interface PremiumRepository {

    Object getPremium(Continuation<? super PremiumResponse> continuation);

    Object sendPurchase(PremiumPurchaseRequest request, Continuation<? super PremiumPurchaseResponse> continuation);
}
