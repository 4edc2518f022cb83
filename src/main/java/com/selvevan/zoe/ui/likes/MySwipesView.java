/*
 * Supplies a paged LikesItem adapter plus a go-premium click handler for a swipes list.
 */
package com.selvevan.zoe.ui.likes;

import com.selvevan.zoe.model.entity.view.LikesItem;
import com.selvevan.zoe.ui.PagedLoadingAdapter;

public interface MySwipesView {

    void onGoPremiumClick();

    PagedLoadingAdapter<LikesItem> getAdapter();

}
