/*
 * A LikesItem that holds only a date.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class LikesHeaderItem(
    val date: Date
) : LikesItem
