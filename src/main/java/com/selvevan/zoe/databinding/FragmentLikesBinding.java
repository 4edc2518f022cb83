/*
 * Declares the likes screen binding. It exposes the premium button, a layout group, the likes
 * list, the state wrapper and the swipe-to-refresh container, and holds a LikesView and a
 * LikesViewModel for a subclass to bind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevan.zoe.ui.likes.LikesView;
import com.selvevan.zoe.ui.likes.LikesViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class FragmentLikesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPremium;
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView rvLikes;
    @NonNull
    public final StateWrapperView state;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    public LikesView mView;
    public LikesViewModel mViewModel;
    /**
     * Seven views are passed in; the two TextViews tv and tv2 are not stored as fields.
     */
    public FragmentLikesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPremium
        , Group group
        , RecyclerView rvLikes
        , StateWrapperView state
        , SwipeRefreshLayout swipeContainer
        , TextView tv
        , TextView tv2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPremium = btnPremium;
        this.group = group;
        this.rvLikes = rvLikes;
        this.state = state;
        this.swipeContainer = swipeContainer;
    }
}
