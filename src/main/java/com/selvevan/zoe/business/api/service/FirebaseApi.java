/*
 * Single suspend Retrofit call that fetches a Firebase token response from the relative firebase
 * path.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.firebase.FirebaseTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface FirebaseApi {

    @GET("firebase")
    Object getToken(Continuation<? super FirebaseTokenResponse> continuation);

}
