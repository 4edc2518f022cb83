/*
 * Fetches pre-signed upload URLs for chat photo snaps, video snaps and voice messages, each as a
 * suspend Retrofit call decoding a SasResponse.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.SasResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ChatApi {

    @GET("chat/snaps/pre-signed-url")
    Object getSasPhoto(Continuation<? super SasResponse> continuation);

    @GET("chat/video-snaps/pre-signed-url")
    Object getSasVideo(Continuation<? super SasResponse> continuation);

    @GET("chat/voice-message/pre-signed-url")
    Object getSasVoice(Continuation<? super SasResponse> continuation);
}
