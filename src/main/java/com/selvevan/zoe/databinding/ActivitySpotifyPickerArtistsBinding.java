/*
 * Abstract binding for the Spotify artist-picker screen. Its constructor receives the submit
 * button, the swipes list and the swipe-refresh container from the implementing class and keeps
 * them in final fields. mView and mViewModel are variables that the implementing class sets and
 * reads when it binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerArtistsView;
import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerArtistsViewModel;

public abstract class ActivitySpotifyPickerArtistsBinding extends ViewDataBinding {

    public ActivitySpotifyPickerArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, RecyclerView rvMySwipes, ConstraintLayout spotifyPickerArtistSnackBar, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rvMySwipes = rvMySwipes;
        this.swipeContainer = swipeContainer;
    }

    public final Button btnSubmit;
    public final RecyclerView rvMySwipes;
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Left null until the implementing class assigns them through its variable setter.
     */
    public SpotifyPickerArtistsView mView;
    public SpotifyPickerArtistsViewModel mViewModel;
}
