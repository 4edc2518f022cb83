/*
 * Reports a user by id and reason id, with an optional comment.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * reasonId is written under the report_reason_id key.
 */
@JsonClass(generateAdapter = true)
data class ReportRequest(
        @Json(name = "reported_user_id") val reportedUserId: Long,
        @Json(name = "report_reason_id") val reasonId: Int,
        @Json(name = "comment") val comment: String?
)
