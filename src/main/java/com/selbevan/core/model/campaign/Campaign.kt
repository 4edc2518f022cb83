/*
 * Holds a campaign's text and id, an optional image and action, and its links.
 */
package com.selbevan.core.model.campaign

import com.selbevan.core.model.MessageLink

data class Campaign(
    val text: String,
    val campaignId: Int,
    val imageUrl: String?,
    val action: CampaignAction?,
    val links: List<MessageLink>
)
