/*
 * Bundles what one feed row displays: its title, date and underlying Feed, plus an observable
 * image URL and clickability that start as null and false.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.LiveData
import com.selvevan.zoe.R
import java.util.Date

data class FeedView(
    val title: String,
    val imageUrl: LiveData<String?> = mutableLiveDataOf(null),
    val drawableResId: Int = R.drawable.ic_feed_logo,
    val smallIconResId: Int = R.drawable.ic_feed_bell,
    val date: Date,
    val clickable: LiveData<Boolean> = mutableLiveDataOf(false),
    val feed: Feed
)
