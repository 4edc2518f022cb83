/*
 * Models the rows of a user detail list as a closed set of types: title, header, chips, a favorite
 * song with two click callbacks, and paged carousels. Pager types cut their lists into fixed-size
 * pages, each page becoming one adapter item.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.SongDetail
import com.selvevan.zoe.ui.binding.BindablePagerAdapter

sealed class UserDetailItemView {
    data class Title(
        val name: String,
        val about: String?,
        val age: String?,
        val info: String?,
        val verified: Boolean
    ) : UserDetailItemView()

    data class Header(val header: String) : UserDetailItemView()

    class Chips(val items: List<Chip>) : UserDetailItemView()

    class FavoriteSong(
        val favoriteSong: FavoriteSongView,
        val onCoverClick: (FavoriteSong) -> Unit,
        val onLogoClick: (FavoriteSong) -> Unit
    ) : UserDetailItemView() {
        /**
         * Built once from the preview URL when the row is created.
         */
        val song = SongDetail(favoriteSong.previewUrl)
    }

    abstract class ViewPager<T, out V : ViewPagerItem<T>>(val items: List<V>) : UserDetailItemView() {
        abstract val adapter: BindablePagerAdapter<@UnsafeVariance V>
    }

    class PhotosViewPager(
        val photos: List<ZoeUserPhotoView>,
        val onClick: (ZoeUserPhotoView) -> Unit
    ) : ViewPager<ZoeUserPhotoView, PhotosViewPagerItem>(
        photos.windowed(6, 6, true).map { PhotosViewPagerItem(it, onClick) }
    ) {
        override val adapter: BindablePagerAdapter<PhotosViewPagerItem> =
            BindablePagerAdapter<PhotosViewPagerItem>(null) { R.layout.item_user_detail_photos_view_pager_item }
    }

    /**
     * Unlike the photos pager, the adapter is passed in; artists go three per page, so 7 give 3, 3
     * and 1.
     */
    class FavoriteArtistsViewPager(
        val artists: List<FavoriteArtistView>,
        override val adapter: BindablePagerAdapter<FavoriteArtistsViewPagerItem>,
        val onClick: (FavoriteArtistView) -> Unit
    ) : ViewPager<FavoriteArtistView, FavoriteArtistsViewPagerItem>(
        artists.windowed(3, 3, true).map { FavoriteArtistsViewPagerItem(
            it,
            onClick
        )
        })
}
