/*
 * Holds the views of a "likes me" row and its three variables: the LikesMeItem, the premium state
 * and the click listener. ItemMyLikesBindingImpl fills these in.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.LikesMeItem;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemMyLikesBinding extends ViewDataBinding {
    public final FrameLayout flLikeNopeBadges;
    public final ImageView ivThumbsDown;
    public final ImageView ivThumbsUp;
    public final TextView tvName;

    /**
     * Read by executeBindings for photo, name, relation, progress and like, and passed to the
     * listener on a row tap.
     */
    public LikesMeItem mItem;
    /**
     * A Boolean that can be null; the Impl unboxes null as false, which shows the non-premium
     * views.
     */
    public Boolean mIsPremium;
    /**
     * Read only when the row is tapped, so changing it needs no view refresh.
     */
    public OnItemClickListener mListener;

    public ItemMyLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLikeNopeBadges, FrameLayout flPhoto, ImageView ivThumbsDown, ImageView ivThumbsUp, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLikeNopeBadges = flLikeNopeBadges;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.tvName = tvName;
    }
}
