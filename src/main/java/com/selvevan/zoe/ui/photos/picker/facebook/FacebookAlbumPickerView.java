/*
 * Provides the PagedAdapter of FacebookAlbum items for an album picker list.
 */
package com.selvevan.zoe.ui.photos.picker.facebook;

import com.selvevan.zoe.model.entity.view.FacebookAlbum;
import com.selvevan.zoe.ui.PagedAdapter;

public interface FacebookAlbumPickerView {

    PagedAdapter<FacebookAlbum> getAdapter();

}
