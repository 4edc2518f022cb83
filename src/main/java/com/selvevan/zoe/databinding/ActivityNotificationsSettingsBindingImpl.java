/*
 * Binds a CoordinatorLayout with a progress bar, a StateWrapperView and a RecyclerView to a
 * NotificationsSettingsView and its view model. Three LiveData values from the model are observed:
 * a toolbar progress flag passed to the progress bar through setShow, a state that drives the
 * wrapper's status, and a list of PreferenceItemView rows fed to the RecyclerView through the
 * view's adapter. Setting a variable or a LiveData change sets a dirty bit and requests a rebind,
 * and executeBindings refreshes only the targets whose bits are set.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsView;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;

public class ActivityNotificationsSettingsBindingImpl extends ActivityNotificationsSettingsBinding  {

    /**
     * Lists the views that have an id but no binding expression; the toolbar is placed in slot 4
     * of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    public final CoordinatorLayout mboundView0;
    public final ProgressBar mboundView1;
    /**
     * Dirty bits: 0x1 toolbar progress, 0x2 state, 0x4 items, 0x8 view, 0x10 view model, 0x20 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotificationsSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: 0 root, 1 progress bar, 2 state wrapper, 3 list, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityNotificationsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the observer slots 0, 1 and 2 used for progress, state and
        // items.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (StateWrapperView) bindings[2]
            , (MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.rvNotificationsSettingsItems.setTag(null);
        this.swv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask checked in executeBindings, so this single bit
                // refreshes all targets.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 31 is the view (bit 0x8) and id 32 the view model (bit 0x10); other ids are rejected
        // with false.
        boolean variableSet = true;
        if (31 == variableId) {
            this.mView = (NotificationsSettingsView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (NotificationsSettingsViewModel) variable;
            synchronized(this) {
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
        // Each slot maps to one LiveData registered in executeBindings, and returning true asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((LiveData<List<PreferenceItemView>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarProgress(MutableLiveData<Boolean> viewModelToolbarProgress, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(MutableLiveData<State> viewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<PreferenceItemView>> viewModelItems, int fieldId) {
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
        long dirtyFlags;
        // Flags are taken and zeroed together, so updates made during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsSettingsView view = mView;
        NotificationsSettingsViewModel viewModel = mViewModel;
        List list = null;
        // 0x3c is items, view, view model or full invalidation.
        long adapterFlags = dirtyFlags & 0x3cL;
        RecyclerView.ItemDecoration decoration;
        DataBoundAdapter adapter;
        if (adapterFlags != 0) {
            // The decoration comes only from a view change or full invalidation (0x28).
            decoration = (dirtyFlags & 0x28L) != 0 && view != null ? view.decoration() : null;
            adapter = view != null ? view.getAdapter() : null;
        } else {
            adapter = null;
            decoration = null;
        }
        // Defaults to false, and safeUnbox also turns a null LiveData value into false, so without
        // a model setShow receives false.
        boolean viewModelToolbarProgressGet = false;
        State viewModelStateControllerValue;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the progress LiveData, the view model or full invalidation. Example: if only
            // the view model is set, the flags are 0x10. That value passes 0x31, 0x32 and 0x3c, so
            // progress, state and the list are all re-read from the new model. But 0x10 & 0x28 is
            // zero, so the decoration is not reapplied.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelToolbarProgress = viewModel != null ? viewModel.getToolbarProgress() : null;
                // Registering on each pass moves the observer to the current model's LiveData, or
                // clears it when that is null.
                updateLiveDataRegistration(0, viewModelToolbarProgress);
                viewModelToolbarProgressGet = ViewDataBinding.safeUnbox(
                        viewModelToolbarProgress != null ? (Boolean) viewModelToolbarProgress.getValue() : null);
            }
            // 0x32 is the state LiveData, the view model or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelStateController = viewModel != null ? viewModel.getStateController() : null;
                updateLiveDataRegistration(1, viewModelStateController);
                viewModelStateControllerValue = viewModelStateController != null
                        ? (State) viewModelStateController.getValue() : null;
            } else {
                viewModelStateControllerValue = null;
            }
            if (adapterFlags != 0) {
                LiveData<List<PreferenceItemView>> viewModelItems = viewModel != null ? viewModel.getItems() : null;
                updateLiveDataRegistration(2, viewModelItems);
                if (viewModelItems != null) {
                    list = viewModelItems.getValue();
                }
            }
        } else {
            viewModelStateControllerValue = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewKt.setShow(this.mboundView1, viewModelToolbarProgressGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerviewKt.setCustomDecoration(this.rvNotificationsSettingsItems, decoration);
        }
        if (adapterFlags != 0) {
            RecyclerviewKt.setDataBoundAdapter(this.rvNotificationsSettingsItems, adapter, list);
        }
        // A null state is passed on when no model or value is present.
        if ((dirtyFlags & 0x32L) != 0) {
            StatewrapperviewKt.setResourceStatus(this.swv, viewModelStateControllerValue);
        }
    }

}
