/*
 * Provides the paged-loading adapter of LikesItem entries for a likes list.
 */
package com.selvevan.zoe.ui.likes;

import com.selvevan.zoe.model.entity.view.LikesItem;
import com.selvevan.zoe.ui.PagedLoadingAdapter;

public interface LikesView {

    PagedLoadingAdapter<LikesItem> getAdapter();

}
