/*
 * Passes report submissions and user flags straight through to the reports API, with no mapping,
 * caching or error handling.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.ReportsApi
import com.selvevan.zoe.model.entity.api.ReportRequest

class ReportsRepositoryImpl(
    private val reportsApi: ReportsApi
) : ReportsRepository {

    override suspend fun sendReport(reportRequest: ReportRequest) {
        reportsApi.postReport(reportRequest)
    }

    override suspend fun flagUser(userId: Long) {
        reportsApi.postFlag(userId)
    }
}
