/*
 * Declares the conversations screen binding. It exposes the list, the state wrapper and a nested
 * empty-screen binding, and holds the empty-state content, the view and the view model for a
 * subclass to bind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.EmptyView;
import com.selvevan.zoe.ui.chat.ConversationView;
import com.selvevan.zoe.ui.chat.ConversationsViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class FragmentConversationsBinding extends ViewDataBinding {
    /**
     * empty is the binding of an included empty-screen layout, so its views are reached through it
     * rather than through this class.
     */
    @NonNull
    public final LayoutEmptyScreenBinding empty;
    @NonNull
    public final RecyclerView rvConversations;
    @NonNull
    public final StateWrapperView stateful;
    public EmptyView.Conversations mEmptyView;
    public ConversationView mView;
    public ConversationsViewModel mViewModel;
    public FragmentConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyScreenBinding empty
        , RecyclerView rvConversations
        , StateWrapperView stateful
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.rvConversations = rvConversations;
        this.stateful = stateful;
    }

    public abstract void setEmptyView(@Nullable EmptyView.Conversations EmptyView);
}
