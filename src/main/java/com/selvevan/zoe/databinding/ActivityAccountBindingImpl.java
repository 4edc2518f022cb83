/*
 * Binds an account screen's view object and view model to a progress bar, a StateWrapperView and a
 * RecyclerView. Setting a variable, or a new value in one of three observed LiveData fields, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock. It re-reads only the values whose masks match, moves the LiveData
 * observers onto the current sources, and calls the binding adapters for just the views that
 * depend on changed bits.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    /**
     * Maps the toolbar's resource id to slot 4, so mapBindings stores that view, found by its id,
     * at index 4 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.ProgressBar mboundView1;
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView2;

    public ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects five views from the inflated layout into the array whose indexes the private
        // constructor relies on: 0 root, 1 progress bar, 2 state wrapper, 3 list, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching slots 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings located these views through their binding tags; each tag is reset to null
        // once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAccountItems.setTag(null);
        setRootTag(root);
        // Seeds the flags with only the full-refresh bit, so the first executeBindings applies
        // every binding, including the decoration that otherwise only a new view triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 appears in every mask tested in executeBindings
                // (0x3c, 0x3f, 0x31, 0x32, 0x28), so it forces every value to be re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been applied yet; executeBindings puts the word
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than 31 and 32 leave all state unchanged and return false.
        boolean variableSet = true;
        // variable ids: 31 = view, 32 = viewModel
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.AccountView) variable;
            synchronized(this) {
                // The view bit 0x8 lies in masks 0x3c and 0x28, so a new view refreshes the
                // adapter, the items and the decoration, but not the progress bar or the state.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.AccountViewModel) variable;
            synchronized(this) {
                // The view model bit 0x10 lies in masks 0x31, 0x32 and 0x3c, so a new view model
                // re-reads all three LiveData fields and rewires their observers, but skips the
                // decoration.
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot given to updateLiveDataRegistration (0 toolbarProgress, 1
        // stateController, 2 items); a true return makes the base class schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<? extends Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>>) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModelToolbarProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToolbarProgress, int fieldId) {
        // A LiveData source reports field id 0 for a new value, which marks bit 0x1; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<? extends Object>> ViewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the flags in one locked step, so a change arriving while the
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.preferences.AccountView view = mView;
        com.selvevan.zoe.ui.preferences.AccountViewModel viewModel = mViewModel;
        java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView> viewModelItemsGetValue = null;
        boolean viewModelToolbarProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelToolbarProgress = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<Object>> viewModelStateController = null;
        androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.PreferenceItemView>> viewModelItems = null;
        java.lang.Boolean viewModelToolbarProgressGetValue1 = null;
        com.selvevan.zoe.model.State<? extends Object> viewModelStateControllerGetValue = null;
        com.selvevan.zoe.ui.DataBoundAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelDecoration = null;

        // Mask 0x3c is items, view, view model and full refresh. The adapter is fetched under it
        // because setDataBoundAdapter takes adapter and list together. The decoration also needs
        // 0x28; for example, a lone view model change (0x10) skips it, since 0x10 & 0x28 is 0.
        if ((dirtyFlags & 0x3cL) != 0) {



                // read view.decoration()
                viewModelDecoration = (((dirtyFlags & 0x28L) != 0) && (view != null)) ? view.decoration() : viewModelDecoration;
                // read view.getAdapter()
                viewModelAdapter = (view != null) ? view.getAdapter() : viewModelAdapter;
        }
        // 0x3f holds every bit, so this outer test only skips work when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Reached for a toolbarProgress change, a new view model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarProgress
                        viewModelToolbarProgress = viewModel.getToolbarProgress();
                    }
                    // Points slot 0 at the current LiveData; with no view model it passes null,
                    // which drops the observer on the earlier source.
                    updateLiveDataRegistration(0, viewModelToolbarProgress);


                    // read viewModel.toolbarProgress.getValue()
                    viewModelToolbarProgressGetValue1 = (viewModelToolbarProgress != null) ? viewModelToolbarProgress.getValue() : null;


                    // read safeUnbox(viewModel.toolbarProgress.getValue())
                    viewModelToolbarProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarProgressGetValue1);
            }
            // Same pattern for the state, entered for a state change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateController
                        viewModelStateController = viewModel.getStateController();
                    }
                    updateLiveDataRegistration(1, viewModelStateController);


                    // The state value stays null when the view model or its LiveData is missing,
                    // and setResourceStatus then receives null.
                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            // Items share the adapter's mask, so a new view alone (0x8) also re-reads the list and
            // re-registers slot 2, keeping adapter and data in step.
            if ((dirtyFlags & 0x3cL) != 0) {
                // read viewModel.items
                viewModelItems = (viewModel != null) ? viewModel.getItems() : viewModelItems;

                updateLiveDataRegistration(2, viewModelItems);


                // read viewModel.items.getValue()
                viewModelItemsGetValue = (viewModelItems != null) ? viewModelItems.getValue() : viewModelItemsGetValue;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null or absent progress value reaches here as false through safeUnbox.
            ViewKt.setShow(this.mboundView1, viewModelToolbarProgressGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            StatewrapperviewKt.setResourceStatus(this.mboundView2, viewModelStateControllerGetValue);
        }
        // Only a new view or a full refresh reaches this; with no view the decoration passed is
        // null.
        if ((dirtyFlags & 0x28L) != 0) {

            RecyclerviewKt.setCustomDecoration(this.rvAccountItems, viewModelDecoration);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Adapter and list are always applied together; with no view or no view model, one or
            // both are null.
            RecyclerviewKt.setDataBoundAdapter(this.rvAccountItems, viewModelAdapter, viewModelItemsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarProgress
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
