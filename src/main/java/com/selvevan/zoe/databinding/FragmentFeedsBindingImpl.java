package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.ui.DataBoundAdapter;

/**
 * Binds the feed list. The adapter comes from the view, and the items come from the viewModel's
 * notifications LiveData, which is observed as local field 0.
 */
public class FragmentFeedsBindingImpl extends FragmentFeedsBinding  {

    public FragmentFeedsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    @SuppressWarnings("unchecked")
    private FragmentFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot for that LiveData. The root is stateful at index
        // 0, so there is no separate mboundView0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.selvevan.zoe.ui.view.StateWrapperView) bindings[0]
            );
        this.rvFeeds.setTag(null);
        this.stateful.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The static flag 0x8 also passes the 0xf mask, so a full invalidation rebinds the
                // list and sets the empty layout.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            // Unlike in the dialogs, the view is bound here, because a new view means a new
            // adapter (flag 0x2).
            this.mView = (com.selvevan.zoe.ui.feed.FeedsView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.feed.FeedsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotifications((androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.entity.view.FeedView>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotifications(androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.entity.view.FeedView>> ViewModelNotifications, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.selvevan.zoe.model.entity.view.FeedView> viewModelNotificationsGetValue = null;
        com.selvevan.zoe.ui.feed.FeedsView view = mView;
        DataBoundAdapter viewAdapter = null;
        com.selvevan.zoe.ui.feed.FeedsViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.entity.view.FeedView>> viewModelNotifications = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (view != null) {
                    // read view.adapter
                    viewAdapter = view.getAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.notifications
                    viewModelNotifications = viewModel.notifications;
                }
                // Moves the observer to the current LiveData. With a null viewModel, slot 0 is
                // cleared.
                updateLiveDataRegistration(0, viewModelNotifications);


                // read viewModel.notifications.getValue()
                viewModelNotificationsGetValue = (viewModelNotifications != null) ? viewModelNotifications.getValue() : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four flags rebinds the list: a new list value, view, viewModel, or a full
            // invalidation.
            RecyclerviewKt.setDataBoundAdapter(this.rvFeeds, viewAdapter, viewModelNotificationsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on full invalidation, because the empty layout never changes.
            StatewrapperviewKt.customEmpty(this.stateful, com.selvevan.zoe.R.layout.layout_feed_empty, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notifications
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
