/*
 * Creates an account from email sign-up details with one suspend POST and decodes the sign-up
 * response.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest;
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignUpApi {

    @POST("sign-up/email")
    Object postEmailSignUp(@Body EmailSignUpRequest body,
                           Continuation<? super EmailSignUpResponse> continuation);

}
