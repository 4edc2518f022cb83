/*
 * Abstract binding for the Spotify preferences screen; it holds the view and view-model variables
 * that the implementing class reads when it binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.spotify.SpotifyView;
import com.selvevan.zoe.ui.preferences.spotify.SpotifyViewModel;

public abstract class ActivitySpotifyBinding extends ViewDataBinding {

    public SpotifyView mView;

    public SpotifyViewModel mViewModel;

    public ActivitySpotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
