/*
 * Declares the base binding for a favorite-song row. It holds the bindable item and the cover,
 * play, pause, logo container and artist-name views that a subclass binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.UserDetailItemView;
import com.selvevan.zoe.ui.view.SquareImageView;

public abstract class ItemUserDetailFavoriteSongBinding extends ViewDataBinding {
  @Bindable
  public UserDetailItemView.FavoriteSong mItem;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout listenOnSpotifyLogo;

  @NonNull
  public final TextView tvArtistName;

  /**
   * The views arrive already mapped from the inflated layout. Five of them are kept as fields;
   * imSpotify and tvListen are accepted as arguments but not stored.
   */
  public ItemUserDetailFavoriteSongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imSpotify, SquareImageView ivCover, ImageView ivPause,
      ImageView ivPlay, LinearLayout listenOnSpotifyLogo, TextView tvArtistName, TextView tvListen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.listenOnSpotifyLogo = listenOnSpotifyLogo;
    this.tvArtistName = tvArtistName;
  }
}
