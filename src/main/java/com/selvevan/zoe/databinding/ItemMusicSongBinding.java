/*
 * Base binding for a favorite-song row. It exposes the square cover image and the artist and
 * song-name TextViews, and holds the bound FavoriteSongView and click listener. It also declares
 * setItem, so callers can set the item with its type checked instead of going through setVariable.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.FavoriteSongView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.SquareImageView;

public abstract class ItemMusicSongBinding extends ViewDataBinding {

    public final SquareImageView imSongIcon;
    public final TextView tvArtist;
    public final TextView tvSong;

    public FavoriteSongView mItem;

    public OnItemClickListener mListener;

    public ItemMusicSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SquareImageView imSongIcon
        , TextView tvArtist
        , TextView tvSong
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imSongIcon = imSongIcon;
        this.tvArtist = tvArtist;
        this.tvSong = tvSong;
    }

    /**
     * Subclasses store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(FavoriteSongView Item);
}
