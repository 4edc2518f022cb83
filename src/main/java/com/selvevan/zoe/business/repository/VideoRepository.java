/*
 * Video upload as Kotlin suspend calls: getSas fetches a SAS response, and uploadVideo sends a raw
 * body to a full @Url target with an explicit accept header.
 */
package com.selvevan.zoe.business.repository;

import okhttp3.RequestBody;
import com.selvevan.zoe.model.entity.api.SasResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Url;

public interface VideoRepository {
    Object getSas(Continuation<? super SasResponse> continuation);

    Object uploadVideo(@Url String url, String acceptHeader, RequestBody body, Continuation<? super Unit> continuation);
}
