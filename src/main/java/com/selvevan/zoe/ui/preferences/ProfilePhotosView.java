/*
 * Keeps public and private profile photos as two lists, each with its own layout manager and its
 * own DataBoundAdapter of ProfilePhotoView. A RecyclerView.LayoutManager attaches to only one
 * RecyclerView, so two attached lists need two distinct managers.
 */
package com.selvevan.zoe.ui.preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.ProfilePhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface ProfilePhotosView {

    RecyclerView.LayoutManager getPublicPhotosLayoutManager();

    RecyclerView.LayoutManager getPrivatePhotosLayoutManager();

    DataBoundAdapter<ProfilePhotoView> getPublicPhotosAdapter();

    DataBoundAdapter<ProfilePhotoView> getPrivatePhotosAdapter();
}
