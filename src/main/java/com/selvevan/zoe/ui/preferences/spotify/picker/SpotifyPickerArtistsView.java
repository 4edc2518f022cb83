/*
 * Contract for an artist picker screen: a paged list of selectable artists, a map named empty
 * extras keyed by Integer, and a save action.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker;

import com.selvevan.zoe.model.entity.view.SelectableArtistItemView;
import com.selvevan.zoe.ui.PagedAdapter;

import java.util.HashMap;

public interface SpotifyPickerArtistsView {
    PagedAdapter<SelectableArtistItemView> getAdapter();

    HashMap<Integer, Object> getEmptyExtras();
    void onSaveClick();
}
