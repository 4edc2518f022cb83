/*
 * Abstract binding for the Spotify song-picker screen. It keeps the root layout and the song list
 * passed to its constructor in final fields, and declares the view and view-model variables that
 * the implementing class fills in when binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongView;
import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongViewModel;

public abstract class ActivitySpotifyPickerSongBinding extends ViewDataBinding {

    public ActivitySpotifyPickerSongBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout spotifyPickerSongRoot, RecyclerView spotifyPickerSongsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spotifyPickerSongRoot = spotifyPickerSongRoot;
        this.spotifyPickerSongsList = spotifyPickerSongsList;
    }

    public final LinearLayout spotifyPickerSongRoot;
    public final RecyclerView spotifyPickerSongsList;
    /**
     * Null until set by the implementing class.
     */
    public SpotifyPickerSongView mView;
    public SpotifyPickerSongViewModel mViewModel;
}
