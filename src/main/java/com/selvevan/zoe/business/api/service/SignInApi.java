/*
 * Signs in by email or by Facebook, and sends additional account fields after login. Despite the
 * get prefixes, the first two methods are POSTs and the third is a PUT.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailRequest;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailResponse;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookRequest;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface SignInApi {

    @POST("login/email")
    Object getPostLogInByEmail(@Body LogInEmailRequest body,
                               Continuation<? super LogInEmailResponse> continuation);

    @POST("login/facebook")
    Object getPostLogInByFacebook(@Body LogInFacebookRequest body,
                                  Continuation<? super LogInFacebookResponse> continuation);

    /**
     * Sends a free-form string map whose keys the caller chooses. The leading slash makes /account
     * resolve from the host root, not under the base path.
     */
    @PUT("/account")
    Object getPutAdditionalInfo(@Body Map<String, String> body,
                                Continuation<? super Unit> continuation);
}
