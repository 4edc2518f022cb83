/*
 * Reads premium status and reports an Android purchase to the backend, decoding the purchase
 * response.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.PremiumPurchaseRequest;
import com.selvevan.zoe.model.entity.api.PremiumPurchaseResponse;
import com.selvevan.zoe.model.entity.api.PremiumResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PremiumApi {

    @GET("premium")
    Object getPremium(Continuation<? super PremiumResponse> continuation);

    /**
     * Both paths lack a leading slash and so resolve under the base URL's path.
     */
    @POST("purchases/android")
    Object postPurchase(
            @Body PremiumPurchaseRequest requestBody,
            Continuation<? super PremiumPurchaseResponse> continuation
    );
}
