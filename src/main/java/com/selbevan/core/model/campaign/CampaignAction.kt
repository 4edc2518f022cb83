/*
 * Pairs a campaign action's text with its url.
 */
package com.selbevan.core.model.campaign

data class CampaignAction(
    val text: String,
    val url: String
)
