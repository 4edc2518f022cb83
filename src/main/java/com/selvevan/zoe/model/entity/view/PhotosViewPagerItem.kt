/*
 * Wraps user photos for a pager and answers per-slot questions, treating any slot at or past the
 * item count as empty.
 */
package com.selvevan.zoe.model.entity.view

class PhotosViewPagerItem(
    val photos: List<ZoeUserPhotoView>,
    onPhotoClick: (ZoeUserPhotoView) -> Unit,
) : ViewPagerItem<ZoeUserPhotoView>(photos, onPhotoClick) {

    /**
     * A second row is needed once there are more than three items.
     */
    fun hasSecondLine() = items.size > 3

    fun isEmpty(n: Int) = n >= items.size

    fun photo(n: Int) = if (!isEmpty(n)) photos[n] else null

    fun showMore(n: Int) =
        if (!isEmpty(n)) photos[n].showMore else false
}
