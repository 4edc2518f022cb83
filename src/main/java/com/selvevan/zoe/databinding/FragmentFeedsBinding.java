/*
 * Declares the feed screen binding: it exposes the feed list and the state wrapper around it, and
 * holds the FeedsView and FeedsViewModel that a subclass binds into them.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.feed.FeedsView;
import com.selvevan.zoe.ui.feed.FeedsViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class FragmentFeedsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFeeds;
    @NonNull
    public final StateWrapperView stateful;
    public FeedsView mView;
    public FeedsViewModel mViewModel;
    /**
     * Both views are stored; no other views are passed in.
     */
    public FragmentFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFeeds
        , StateWrapperView stateful
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFeeds = rvFeeds;
        this.stateful = stateful;
    }
}
