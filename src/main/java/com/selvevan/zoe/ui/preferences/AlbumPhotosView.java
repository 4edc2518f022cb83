/*
 * Supplies an album photo list with its layout manager, a DataBoundAdapter of AlbumPhotoView
 * items, and an Integer-keyed map of extras for the empty state.
 */
package com.selvevan.zoe.ui.preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.AlbumPhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;

import java.util.HashMap;

public interface AlbumPhotosView {

    RecyclerView.LayoutManager getLayoutManager();

    DataBoundAdapter<AlbumPhotoView> getAdapter();

    HashMap<Integer, Object> getEmptyExtras();
}
