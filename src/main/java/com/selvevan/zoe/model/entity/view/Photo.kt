/*
 * A data-binding adapter that sets a FrameLayout's bottom background from a photo's badge flags,
 * using one gradient per badge or transparency.
 */
package com.selvevan.zoe.model.entity.view

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.selvevan.zoe.R

@BindingAdapter("item")
fun FrameLayout.setBottomBackground(item: UserPhotoView?) {
    // A null item leaves the current background unchanged.
    item?.let {
        // Order sets priority: if power and likes are both true, the background is blue.
        when {
            it.showPowerMessageBadge -> {
                setBackgroundResource(R.drawable.shape_rectangle_blue_gradient_bottom)
            }
            it.showDislikesBadge -> {
                setBackgroundResource(R.drawable.shape_rectangle_red_gradient_bottom)
            }
            it.showLikesBadge -> {
                setBackgroundResource(R.drawable.shape_rectangle_green_gradient_bottom)
            }
            else -> {
                // With no badge the background turns transparent, clearing any gradient set by an
                // earlier binding.
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
    }
}
