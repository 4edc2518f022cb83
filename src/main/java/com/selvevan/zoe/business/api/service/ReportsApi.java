/*
 * Two ways to report a user: flag a profile by id, or post a full report request.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.ReportRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReportsApi {

    /**
     * The user id goes in the path, and this POST carries no body.
     */
    @POST("profiles/{userId}/reports")
    Object postFlag(@Path("userId") long userId,
                    Continuation<? super Unit> continuation);

    @POST("report")
    Object postReport(@Body ReportRequest body,
                      Continuation<? super Unit> continuation);

}
