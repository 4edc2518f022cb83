/*
 * Badge counters; the like count defaults to zero when not given.
 */
package com.selvevan.zoe.model.entity.view

data class Badges(val likesCount: Int = 0)
