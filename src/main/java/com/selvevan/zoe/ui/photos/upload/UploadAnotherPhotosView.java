/*
 * Provides a next-click action plus the ProfilePhotoView adapter and the RecyclerView layout
 * manager that a list of additional photos binds to.
 */
package com.selvevan.zoe.ui.photos.upload;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.ProfilePhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface UploadAnotherPhotosView {

    void onNextClick();

    DataBoundAdapter<ProfilePhotoView> getAnotherPhotosAdapter();

    RecyclerView.LayoutManager getAnotherPhotosLayoutManager();
}
