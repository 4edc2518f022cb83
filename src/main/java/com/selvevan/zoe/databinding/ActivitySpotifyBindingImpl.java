/*
 * Binds the Spotify preferences screen: a StateWrapperView follows the view model's state, and a
 * RecyclerView gets an adapter and item decoration from SpotifyView together with the view model's
 * item list. setVariable and LiveData changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock, reads only what the set bits require, and
 * then calls the binding adapters. The full-rebind bit 0x10 is part of every mask, so the
 * constructor's invalidateAll fills every view on the first pass.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.preferences.spotify.SpotifyView;
import com.selvevan.zoe.ui.preferences.spotify.SpotifyViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;

public class ActivitySpotifyBindingImpl extends ActivitySpotifyBinding {

    // views
    public final CoordinatorLayout mboundView0;
    public final StateWrapperView mboundView1;
    public final RecyclerView mboundView2;

    public long mDirtyFlags = -1L;

    public ActivitySpotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the three tagged views (root, state wrapper, list); no id-only views
        // are needed, so the id map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivitySpotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: slot 0 is stateController and slot 1 is items.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces all reads
                // and writes.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 31 stores mView with bit 0x4 and id 32 stores mViewModel with bit 0x8; other ids
        // return false.
        if (31 == variableId) {
            this.mView = (SpotifyView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (SpotifyViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2. Unknown slots return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData<List<PreferenceItemView>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateController(MutableLiveData<State> ViewModelStateController, int fieldId) {
        // Only fieldId 0, a change to the LiveData's whole value, counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<PreferenceItemView>> ViewModelItems, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes that arrive during binding
        // start a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpotifyView view = mView;
        SpotifyViewModel viewModel = mViewModel;
        State viewModelStateControllerGetValue = null;
        RecyclerView.ItemDecoration viewDecoration = null;
        DataBoundAdapter viewAdapter = null;
        List viewModelItemsGetValue = null;

        // 0x1e covers items, view, view model and full rebind, because the adapter is always
        // handed over together with the item list.
        if ((dirtyFlags & 0x1eL) != 0) {
                // The decoration depends only on the view, so it is read only for the view bit 0x4
                // or a full rebind.
                if ((dirtyFlags & 0x14L) != 0 && view != null) {
                    // read view.decoration()
                    viewDecoration = view.decoration();
                }
                // The adapter is read whenever the outer mask matches, including when only the
                // items changed, so setDataBoundAdapter always gets an adapter and a list
                // together; it stays null if no view is set.
                if (view != null) {
                    // read view.adapter
                    viewAdapter = view.getAdapter();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is stateController, view model or full rebind; a new view alone does not touch
            // the state.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelStateController = null;
                if (viewModel != null) {
                    // read viewModel.stateController
                    viewModelStateController = viewModel.stateController;
                }
                // Passing null when no view model is set removes the observer from any earlier
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelStateController);
                if (viewModelStateController != null) {
                    viewModelStateControllerGetValue = (State) viewModelStateController.getValue();
                }
            }
            // The view bit 0x4 is included so a new view, which brings a new adapter, also gets
            // the current item list.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<List<PreferenceItemView>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateLiveDataRegistration(1, viewModelItems);
                if (viewModelItems != null) {
                    // The list may be null when the LiveData has no value yet, and it is passed on
                    // as it is.
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
                // Example: a state change sets 0x1; 0x19 matches, so only the state wrapper is
                // updated and the list is left alone.
                StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: setting a new view sets 0x4. It matches 0x14 here and 0x1e below, so
                // both the decoration and the adapter with its items are applied again.
                RecyclerviewKt.setCustomDecoration(this.mboundView2, viewDecoration);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // Example: a new items value sets 0x2. Only 0x1e matches, so the adapter is
                // re-read and given the list, while the decoration stays as it was.
                RecyclerviewKt.setDataBoundAdapter(this.mboundView2, viewAdapter, viewModelItemsGetValue);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.stateController
        // flag 1 (0x2L): viewModel.items
        // flag 2 (0x4L): view
        // flag 3 (0x8L): viewModel
        // flag 4 (0x10L): null
    //end
}
