/*
 * One suspend call that fetches stats from the profiles/me/stats path.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.StatsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface StatsApi {

    @GET("profiles/me/stats")
    Object getMyStats(Continuation<? super StatsResponse> continuation);

}
