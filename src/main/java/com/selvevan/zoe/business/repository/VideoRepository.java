package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.business.service.ProgressFileRequestBody;
import com.selvevan.zoe.model.entity.api.SasResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Url;

public interface VideoRepository {
    Object getSas(Continuation<? super SasResponse> continuation);

    Object uploadVideo(@Url String url, String acceptHeader, ProgressFileRequestBody body, Continuation<? super Unit> continuation);
}
