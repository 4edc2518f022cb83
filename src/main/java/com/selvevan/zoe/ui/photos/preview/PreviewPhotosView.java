/*
 * Pager adapter over model.entity.view.PreviewPhotoView, which is distinct from the same-named
 * chat.media interface.
 */
package com.selvevan.zoe.ui.photos.preview;

import com.selvevan.zoe.model.entity.view.PreviewPhotoView;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;

public interface PreviewPhotosView {

    BindablePagerAdapter<PreviewPhotoView> getAdapter();

}
