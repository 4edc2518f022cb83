/*
 * Holds the views of a "my swipes" row: the photo, the two thumb icons, the name, the subtitle and
 * the like/nope frame. It also holds the three variables a binding implementation would fill them
 * from: the MySwipesItem, the premium state and the click listener.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.MySwipesItem;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.SquareImageView;

public abstract class ItemMySwipesBinding extends ViewDataBinding {
    public final FrameLayout flLikeNope;
    public final SquareImageView ivPhoto;
    public final ImageView ivThumbsDown;
    public final ImageView ivThumbsUp;
    public final TextView tvName;
    public final TextView tvSubtitle;

    /**
     * Stored by a binding implementation's setVariable; null until set.
     */
    public MySwipesItem mItem;
    public Boolean mIsPremium;
    /**
     * Receives row clicks in the sibling likes row, which reads its listener at tap time.
     */
    public OnItemClickListener mListener;

    /**
     * flPhoto is taken as a parameter but not kept in a field, unlike the other views.
     */
    public ItemMySwipesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLikeNope, FrameLayout flPhoto, SquareImageView ivPhoto, ImageView ivThumbsDown, ImageView ivThumbsUp, TextView tvName, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLikeNope = flLikeNope;
        this.ivPhoto = ivPhoto;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }
}
