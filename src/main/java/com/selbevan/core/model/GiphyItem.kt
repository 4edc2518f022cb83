/*
 * Image entry whose id is required while url, width and height may be null.
 */
package com.selbevan.core.model

data class GiphyItem(
    val id: String,
    val url: String?,
    val width: Int?,
    val height: Int?,
)
