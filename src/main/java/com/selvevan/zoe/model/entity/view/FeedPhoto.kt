/*
 * Holds one photo's id and three sized URL strings; private defaults to false.
 */
package com.selvevan.zoe.model.entity.view

data class FeedPhoto(val id: Long,
                     val large: String,
                     val medium: String,
                     val small: String,
                     val private: Boolean = false)
