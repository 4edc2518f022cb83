/*
 * Describes one question from JSON: an integer id, negative and positive answer texts, and a float
 * value; all four are required.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileQuestionEntity(
        @Json(name = "id")
        val id: Int,
        @Json(name = "answer_negative")
        val answerNegative: String,
        @Json(name = "answer_positive")
        val answerPositive: String,
        @Json(name = "value")
        val value: Float
)
