/*
 * Declares the bound views and variables for a favorite-artist row: pause and play icons, the
 * artist name text, the artist value, and a click lambda that receives that artist. Subclasses
 * supply setArtist and setOnClick, which store the values and trigger a rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LayoutUserDetailFavoriteArtistBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPause;
    public final android.widget.ImageView ivPlay;
    public final TextView tvArtistName;
    /**
     * Invoked with the current artist when the row is clicked.
     */
    public Function1<com.selvevan.zoe.model.entity.view.FavoriteArtistView,Unit> mOnClick;
    public com.selvevan.zoe.model.entity.view.FavoriteArtistView mArtist;

    public LayoutUserDetailFavoriteArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPause, android.widget.ImageView ivPlay, TextView tvArtistName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.tvArtistName = tvArtistName;
    }

    public abstract void setOnClick(kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.FavoriteArtistView,kotlin.Unit> onClick);

    public abstract void setArtist(com.selvevan.zoe.model.entity.view.FavoriteArtistView artist);

}
