/*
 * Binds the Facebook album chooser. The view model's stateController LiveData sets the state
 * wrapper's status, and its provider LiveData of paged albums is handed, together with the view's
 * adapter, to the album list. Setting either variable, or a change in either LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes those bits and re-runs only the
 * affected binding adapters. There is no included layout, so all the work stays in this binding.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.view.FacebookAlbum;
import com.selvevan.zoe.ui.PagedAdapter;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumChooserViewModel;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumPickerView;
import com.selvevan.zoe.ui.view.StateWrapperView;

public class ActivityFacebookAlbumChooserBindingImpl extends ActivityFacebookAlbumChooserBinding  {

    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final StateWrapperView mboundView2;

    public ActivityFacebookAlbumChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id map: mapBindings fills four slots, which are 0 the root, 1 the
        // linear layout, 2 the state wrapper and 3 the album list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityFacebookAlbumChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes stateController and slot 1 observes provider.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StateWrapperView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFacebookAlbums.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run before this body, so the all-ones start of mDirtyFlags is
        // narrowed here to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all-invalidated bit is set, which is enough because every mask in
                // executeBindings includes it.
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
        // 31 is the id of the view variable, 32 the id of the viewModel variable
        if (31 == variableId) {
            this.mView = (FacebookAlbumPickerView) variable;
            synchronized(this) {
                // The view supplies the adapter, so its bit 0x4 is in the list mask 0x1e but not
                // in the status mask 0x19.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (FacebookAlbumChooserViewModel) variable;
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
        // Local ids follow updateLiveDataRegistration: 0 is state, 1 is provider.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 1 :
                return onChangeViewModelProvider((LiveData<PagedList<FacebookAlbum>>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed object
    private boolean onChangeViewModelStateController(MutableLiveData<State> ViewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvider(LiveData<PagedList<FacebookAlbum>> ViewModelProvider, int fieldId) {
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
        // Bits set while the views are being updated wait for the next pass, because the copy and
        // clear happen together under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<State> viewModelStateController = null;
        PagedAdapter viewAdapter = null;
        PagedList<FacebookAlbum> viewModelProviderGetValue = null;
        State viewModelStateControllerGetValue = null;
        FacebookAlbumPickerView view = mView;
        FacebookAlbumChooserViewModel viewModel = mViewModel;
        LiveData<PagedList<FacebookAlbum>> viewModelProvider = null;

        // The adapter is read from the view whenever the list must be rebound: 0x1e covers all
        // invalidated, view model, view or provider.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (view != null) {
                    // read view.getAdapter()
                    viewAdapter = view.getAdapter();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers all invalidated, view model or state, so a change to the provider alone
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateController
                        viewModelStateController = viewModel.stateController;
                    }
                    updateLiveDataRegistration(0, viewModelStateController);

                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            // The provider is re-read and re-registered even when only the view changed, because
            // the list call needs both values. For example, a new paged list sets bit 0x2, so this
            // block and setPagedAdapter run while the status block is skipped.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provider
                        viewModelProvider = viewModel.provider;
                    }
                    updateLiveDataRegistration(1, viewModelProvider);

                    if (viewModelProvider != null) {
                        // read viewModel.provider.getValue()
                        viewModelProviderGetValue = viewModelProvider.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no state value yet, the wrapper is given a null status.
            StatewrapperviewKt.setResourceStatus(this.mboundView2, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The adapter and the list can each be null on their own, for instance when the view
            // is set before the view model.
            RecyclerviewKt.setPagedAdapter(this.rvFacebookAlbums, viewAdapter, viewModelProviderGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateController
        flag 1 (0x2L): viewModel.provider
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings invalidated
    flag mapping end*/
}
