/*
 * User moderation as Kotlin suspend calls: flag a user by id or send a full report request; both
 * resolve to Unit on completion.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.ReportRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReportsRepository {
    Object flagUser(long userId, Continuation<? super Unit> continuation);

    Object sendReport(ReportRequest request, Continuation<? super Unit> continuation);
}
