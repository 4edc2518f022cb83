/*
 * Keeps a preferences screen's state wrapper and recycler view in step with a PreferencesView and
 * a PreferencesViewModel. Calls to setVariable and LiveData changes reported through onFieldChange
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes only the affected values into the three bound views. The 0x10 bit
 * forces a full refresh, and the constructor sets it through invalidateAll so the first pass fills
 * every view.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ActivityPreferencesBindingImpl extends ActivityPreferencesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root; with no includes and no id map, only the
        // views tagged by the layout are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: stateController in slot 0 and items in slot 1,
        // matching the onFieldChange cases and the updateLiveDataRegistration ids.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding markers put there at inflation, which leaves the
        // view tags free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so setting only this bit
                // makes the next pass update all three views.
                mDirtyFlags = 0x10L;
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
        // 31 and 32 are the generated ids for view and viewModel; any other id returns false,
        // telling the caller that this binding does not own that variable.
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.PreferencesView) variable;
            synchronized(this) {
                // Bit 0x4 falls under masks 0x14 and 0x1e, so a new view re-reads both the
                // decoration and the adapter.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.PreferencesViewModel) variable;
            synchronized(this) {
                // Bit 0x8 falls under masks 0x19 and 0x1e, so a new view model re-reads both
                // LiveData fields and their current values.
                mDirtyFlags |= 0x8L;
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
                // viewModel.stateController changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.items changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvevan.zoe.ui.preferences.PreferencesView view = mView;
        com.selvevan.zoe.ui.preferences.PreferencesViewModel viewModel = mViewModel;
        com.selvevan.zoe.ui.DataBoundAdapter<com.selvevan.zoe.model.entity.view.PreferenceItemView> viewModelPreferenceAdapter = null;
        androidx.lifecycle.LiveData<com.selvevan.zoe.model.State> viewModelStateController = null;
        androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>> viewModelItems = null;
        java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView> viewModelItemsGetValue = null;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewDecoration = null;

        // 0x1e covers items, view, viewModel and the full refresh. For example, if only view was
        // set (0x4), the adapter is re-read, and so is the decoration because 0x4 & 0x14 is
        // non-zero.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read view.decoration()
            viewDecoration = ((dirtyFlags & 0x14L) != 0) ? (view != null) ? view.decoration() : null : null;
            // read view.getAdapter()
            viewModelPreferenceAdapter = (view != null) ? view.getAdapter() : null;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.stateController
                    viewModelStateController = (viewModel != null) ? viewModel.stateController : null;
                    // Re-registers slot 0 on the current LiveData so its changes reach
                    // onFieldChange case 0; passing null drops the observation when there is no
                    // view model.
                    updateLiveDataRegistration(0, viewModelStateController);


                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            // Items are re-read even when only the view changed, because setDataBoundAdapter takes
            // the adapter and the list together.
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read viewModel.items
                    viewModelItems = (viewModel != null) ? viewModel.items : null;
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // 0x19 covers stateController, viewModel and the full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

            StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerviewKt.setCustomDecoration(this.mboundView2, viewDecoration);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            RecyclerviewKt.setDataBoundAdapter(this.mboundView2, viewModelPreferenceAdapter, viewModelItemsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateController
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
