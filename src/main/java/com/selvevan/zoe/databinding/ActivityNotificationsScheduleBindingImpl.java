/*
 * Binds a LinearLayout holding a StateWrapperView and a RecyclerView to a
 * NotificationsScheduleView and its view model. Setting either variable, or a change in the
 * model's state or items LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears those bits and refreshes only the targets they touch.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.preferences.NotificationsScheduleView;
import com.selvevan.zoe.ui.preferences.NotificationsScheduleViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;

public class ActivityNotificationsScheduleBindingImpl extends ActivityNotificationsScheduleBinding  {

    public final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 state LiveData, 0x2 items LiveData, 0x4 view, 0x8 view model, 0x10 full
     * invalidation. The constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotificationsScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 the root LinearLayout, 1 the StateWrapperView, 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityNotificationsScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observer slot used by
        // updateLiveDataRegistration and onFieldChange: 0 for state and 1 for items.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (StateWrapperView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNotificationsScheduleItems.setTag(null);
        this.swv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask in executeBindings,
                // so this one bit refreshes every target.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 31 takes the view and id 32 the view model, and each sets its own dirty bit before a
        // rebind is scheduled; any other id returns false.
        boolean variableSet = true;
        if (31 == variableId) {
            this.mView = (NotificationsScheduleView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (NotificationsScheduleViewModel) variable;
            synchronized(this) {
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
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((MediatorLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateController(MutableLiveData<State> viewModelStateController, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(MediatorLiveData<?> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and is bound in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsScheduleView view = mView;
        NotificationsScheduleViewModel viewModel = mViewModel;
        List list = null;
        // 0x1e covers items, view, view model and full invalidation. Example: when only the items
        // LiveData emits, the flags are 0x2. Since 0x2 & 0x1e is nonzero, the list is rebound,
        // while 0x2 & 0x14 and 0x2 & 0x19 are zero, so decoration and state are left alone.
        long adapterFlags = dirtyFlags & 0x1eL;
        RecyclerView.ItemDecoration decoration;
        DataBoundAdapter adapter;
        if (adapterFlags != 0) {
            // The decoration is fetched only on a view change or full invalidation (0x14);
            // otherwise it stays null, but it is then never applied below either.
            decoration = (dirtyFlags & 0x14L) != 0 && view != null ? view.decoration() : null;
            adapter = view != null ? view.getAdapter() : null;
        } else {
            adapter = null;
            decoration = null;
        }
        State state;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData stateController = viewModel != null ? viewModel.getStateController() : null;
                // Re-registering on each pass moves the observer to the current model's LiveData;
                // with a null model, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, stateController);
                state = stateController != null ? (State) stateController.getValue() : null;
            } else {
                state = null;
            }
            if (adapterFlags != 0) {
                LiveData items = viewModel != null ? viewModel.getItems() : null;
                updateLiveDataRegistration(1, items);
                if (items != null) {
                    list = (List) items.getValue();
                }
            }
        } else {
            state = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerviewKt.setCustomDecoration(this.rvNotificationsScheduleItems, decoration);
        }
        if (adapterFlags != 0) {
            RecyclerviewKt.setDataBoundAdapter(this.rvNotificationsScheduleItems, adapter, list);
        }
        // 0x19 is the state LiveData, the view model or full invalidation; a null state is passed
        // through when there is no model or value.
        if ((dirtyFlags & 0x19L) != 0) {
            StatewrapperviewKt.setResourceStatus(this.swv, state);
        }
    }

}
