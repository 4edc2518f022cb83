/*
 * Models a pricing prediction and converts the API's PredictionDTO into it.
 */
package com.selbevan.dynamicpricing

import com.selbevan.thirdparty.assetario.api.PredictionDTO

data class Prediction(
    val userId: Long?,
    val predictedValue: PredictedValue?,
    val predictionType: String,
    val abTestGroup: AbTestGroup,
)

/**
 * Parses strings leniently: a non-numeric userId or predictedValue becomes null instead of
 * throwing, so "12" gives PredictedValue(12) but "abc" gives null; predictionType is fixed to
 * pricing_tier.
 */
val PredictionDTO.model: Prediction
    get() {
        return Prediction(
            userId = this.userId.toLongOrNull(),
            predictedValue = this.predictedValue?.toIntOrNull()?.let { PredictedValue(it) },
            predictionType = "pricing_tier",
            abTestGroup = AbTestGroup.get(this.abTestGroup),
        )
    }
