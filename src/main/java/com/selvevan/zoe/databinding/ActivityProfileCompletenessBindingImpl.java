/*
 * Binds the profile completeness list. The view supplies the adapter and decoration, and the view
 * model supplies a LiveData list of goal items, observed in slot 0. Variable sets, goal item
 * changes and invalidateAll set bits in mDirtyFlags: 0 for goal items, 1 for the view, 2 for the
 * view model and 3 for refresh. executeBindings copies and clears the bits under the lock, then
 * reapplies the decoration and the adapter with its data.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ActivityProfileCompletenessBindingImpl extends ActivityProfileCompletenessBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityProfileCompletenessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the LinearLayout root and index 1 is the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityProfileCompletenessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the goalItems LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit, and both masks used later (0xa and 0xf) contain it.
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
        // 31 sets the view and 32 sets the view model. Other ids return false.
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.ProfileCompletenessView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.ProfileCompletenessViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(32);
            requestRebind();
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
                // Slot 0 is the goalItems registration made in executeBindings.
                return onChangeViewModelGoalItems((androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoalItems(androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>> ViewModelGoalItems, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the list dirty.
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
        // Snapshot and clear under the lock, so changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewDecoration = null;
        com.selvevan.zoe.ui.preferences.ProfileCompletenessView view = mView;
        com.selvevan.zoe.ui.DataBoundAdapter viewAdapter = null;
        java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView> viewModelGoalItemsGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>> viewModelGoalItems = null;
        com.selvevan.zoe.ui.preferences.ProfileCompletenessViewModel viewModel = mViewModel;

        // 0xf matches any bit, so adapter and goal items are read again on every pass that does
        // anything. The inner 0xa mask, for the view or refresh, limits decoration reads to view
        // changes.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (view != null) {
                    // read view.decoration()
                    viewDecoration = view.decoration();
                }
            }

                if (view != null) {
                    // read view.getAdapter()
                    viewAdapter = view.getAdapter();
                }


                if (viewModel != null) {
                    // read viewModel.goalItems
                    viewModelGoalItems = viewModel.getGoalItems();
                }
                // Re-registers slot 0 on the current LiveData, or on null when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelGoalItems);


                if (viewModelGoalItems != null) {
                    // read viewModel.goalItems.getValue()
                    viewModelGoalItemsGetValue1 = viewModelGoalItems.getValue();
                }
        }
        // When only the goal items change (0x1), this block is skipped and the decoration is left
        // in place.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerviewKt.setCustomDecoration(this.recycler, viewDecoration);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is null when the view model or its value is missing, and it is passed on as
            // is.
            RecyclerviewKt.setDataBoundAdapter(this.recycler, viewAdapter, viewModelGoalItemsGetValue1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goalItems
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
