/*
 * Fetches a stats response as a single Kotlin suspend call.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.StatsResponse;

import kotlin.coroutines.Continuation;

public interface StatsRepository {
    Object getStats(Continuation<? super StatsResponse> continuation);
}
