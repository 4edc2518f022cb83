/*
 * Provides the PagedAdapter of FacebookPhoto items for a photo picker list.
 */
package com.selvevan.zoe.ui.photos.picker.facebook;

import com.selvevan.zoe.model.entity.view.FacebookPhoto;
import com.selvevan.zoe.ui.PagedAdapter;

public interface FacebookPhotoPickerView {

    PagedAdapter<FacebookPhoto> getAdapter();

}
