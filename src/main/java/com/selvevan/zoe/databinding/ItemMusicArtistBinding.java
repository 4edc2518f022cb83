/*
 * Base binding for a selectable artist row. It holds the bound SelectableArtistItemView and
 * exposes the favorite CheckBox, the square artist image and the artist-name TextView, which
 * subclasses pass in once they have found them in the layout.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.SelectableArtistItemView;
import com.selvevan.zoe.ui.view.SquareImageView;

public abstract class ItemMusicArtistBinding extends ViewDataBinding {

    public SelectableArtistItemView mItem;
    public final CheckBox cbFavorite;
    public final SquareImageView imSongIcon;
    public final TextView tvArtist;

    public ItemMusicArtistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbFavorite
        , SquareImageView imSongIcon
        , TextView tvArtist
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFavorite = cbFavorite;
        this.imSongIcon = imSongIcon;
        this.tvArtist = tvArtist;
    }

}
