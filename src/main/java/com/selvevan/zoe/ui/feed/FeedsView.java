/*
 * Provides the DataBoundAdapter of FeedView items that a feed screen binds to.
 */
package com.selvevan.zoe.ui.feed;

import com.selvevan.zoe.model.entity.view.FeedView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface FeedsView {

    DataBoundAdapter<FeedView> getAdapter();

}
