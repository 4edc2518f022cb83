/*
 * Maps each user-detail list item to its layout for the shared data-bound adapter.
 */
package com.selvevan.zoe.model.entity.view

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DataBoundAdapter

private const val ARTISTS_ON_PAGE = 3
private const val PHOTOS_ON_PAGE = 6

/**
 * Any subtype not named falls to the else branch, which yields RecyclerView.NO_ID as an Int, i.e.
 * -1, instead of a layout resource.
 */
fun UserDetailItemsAdapter(owner: LifecycleOwner) = DataBoundAdapter<UserDetailItemView>(owner, { item ->
    when (item) {
        is UserDetailItemView.Title -> R.layout.item_user_detail_title
        is UserDetailItemView.Header -> R.layout.item_user_detail_header
        is UserDetailItemView.Chips -> R.layout.item_user_detail_chips
        is UserDetailItemView.FavoriteSong -> R.layout.item_user_detail_favorite_song
        is UserDetailItemView.PhotosViewPager -> R.layout.item_user_detail_photos_view_pager
        is UserDetailItemView.FavoriteArtistsViewPager -> R.layout.item_user_detail_favorite_artists_view_pager
        else -> RecyclerView.NO_ID.toInt()
    }
})
