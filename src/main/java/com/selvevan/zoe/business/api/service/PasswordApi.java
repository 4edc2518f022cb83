/*
 * Password changes and resets: a change carrying a request body, a reset with no body, and a reset
 * addressed by email.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.EmailRequest;
import com.selvevan.zoe.model.entity.api.PasswordChangeRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface PasswordApi {

    @PUT("/password")
    Object putChangePassword(@Body PasswordChangeRequest body,
                             Continuation<? super Unit> continuation);

    @PUT("/password/reset")
    Object putPasswordReset(
            Continuation<? super Unit> continuation);

    /**
     * Each call decodes Unit, so success means no exception was thrown by the suspend call.
     */
    @PUT("/password/reset/email")
    Object putPasswordEmailReset(@Body EmailRequest body,
                                 Continuation<? super Unit> continuation);
}
