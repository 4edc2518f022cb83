/*
 * Contract for a favourite-song screen that supplies a data-bound list of favourite songs, the
 * decoration for that list, and a delete action.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.FavoriteSongView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface SpotifyPickerSongView {
    DataBoundAdapter<FavoriteSongView> getAdapter();
    RecyclerView.ItemDecoration decoration();
    void deleteFavoriteSongClick();
}
