/*
 * Exchanges an authorization code for an Instagram access token as one suspend call, sending
 * client credentials, grant type and redirect URI.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.InstagramTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InstagramApi {

    /**
     * FormUrlEncoded turns each Field into a key=value pair in the request body, and Retrofit
     * omits fields whose value is null.
     */
    @POST("access_token")
    @FormUrlEncoded
    Object postAuthorizationCode(@Field("client_id") String clientId,
                         @Field("client_secret") String clientSecret,
                         @Field("grant_type") String grantType,
                         @Field("redirect_uri") String redirectUri,
                         @Field("code") String code,
                         Continuation<? super InstagramTokenResponse> continuation);

}
