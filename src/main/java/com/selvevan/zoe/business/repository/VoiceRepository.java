/*
 * Voice upload as Kotlin suspend calls: getSas fetches a SAS response, and uploadVoice sends a raw
 * OkHttp body to a full URL given through Retrofit's @Url.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.SasResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Url;

public interface VoiceRepository {
    Object getSas(Continuation<? super SasResponse> continuation);

    Object uploadVoice(@Url String url, RequestBody body, Continuation<? super Unit> continuation);
}
