/*
 * Provides the DataBoundAdapter of InstagramPhotoView items that an Instagram photo picker list
 * binds to.
 */
package com.selvevan.zoe.ui.photos.picker;

import com.selvevan.zoe.model.entity.view.InstagramPhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface InstagramPhotoPicker {

    DataBoundAdapter<InstagramPhotoView> getPhotoInstagramAdapter();

}
