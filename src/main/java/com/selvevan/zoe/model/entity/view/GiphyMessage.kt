/*
 * A chat Message that shows a Giphy; key is mutable and stays null until assigned, and giphyUrl
 * falls back to a placeholder when none is given.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class GiphyMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val giphyId: String,
    val giphyUrl: String = "missing_giphy_url",
    val giphyWidth: Long,
    val giphyHeight: Long
) : Message
