/*
 * Holds the views of a favorite-song row and the FavoriteSongView it shows; the Impl subclass
 * passes the views in and fills them from mItem.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.FavoriteSongView;
import com.selvevan.zoe.ui.view.SquareImageView;

public abstract class ItemMusicSongFavoriteBinding extends ViewDataBinding {
    public final ConstraintLayout favoriteSongRoot;
    public final SquareImageView imSongIcon;
    public final TextView tvArtist;
    public final TextView tvSong;

    /**
     * Null until setVariable stores an item; a null item binds null to the cover, artist and song
     * views.
     */
    public FavoriteSongView mItem;

    public ItemMusicSongFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout favoriteSongRoot, SquareImageView imSongIcon, TextView textView, TextView tvArtist, TextView tvSong, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteSongRoot = favoriteSongRoot;
        this.imSongIcon = imSongIcon;
        this.tvArtist = tvArtist;
        this.tvSong = tvSong;
    }
}
