/*
 * Contract a screen implements so its layout can bind a data-bound list of preference items and
 * the item decoration spacing them.
 */
package com.selvevan.zoe.ui.preferences.spotify;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface SpotifyView {
    DataBoundAdapter<PreferenceItemView> getAdapter();
    RecyclerView.ItemDecoration decoration();
}
