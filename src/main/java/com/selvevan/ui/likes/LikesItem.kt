package com.selvevan.ui.likes

import androidx.annotation.DrawableRes
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.LikesItemType
import com.selvevan.common.ui.resources.R

/** How to show a relation item in Swiping History */
@DrawableRes
fun LikesItem.getHistoryRelationIconRes() =
    when {
        // A sent power message outranks a like; anything neither power-messaged nor liked shows
        // the red cross.
        relations.sent.powerMessaged -> R.drawable.ic_feed_pm
        relations.sent.liked -> R.drawable.ic_like
        else -> R.drawable.ic_cross_red
    }

@DrawableRes
fun LikesItem.getRelationIconResource(): Int? =
    when (type) {
        LikesItemType.WhoLikesMe -> getWhoLikesMeRelationIconRes()
        LikesItemType.History -> getHistoryRelationIconRes()
    }

/** How to show a relation item in Who Likes Me */
@DrawableRes
fun LikesItem.getWhoLikesMeRelationIconRes() = when {
    // A match shows the like icon even without a sent like; null means no icon is shown.
    relations.sent.liked || relations.matched -> R.drawable.ic_like
    relations.sent.swiped && !relations.sent.liked -> R.drawable.ic_cross_red
    else -> null
}
