/*
 * Keeps the picker layout's RecyclerView and StateWrapperView in step with an
 * InstagramPhotoPickerViewModel and an InstagramPhotoPicker. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of
 * those bits, re-reads whatever the set bits mark as stale, and pushes it to the views. The photo
 * list and the adapter taken from the picker go together to RecyclerviewKt.setDataBoundAdapter,
 * and the state controller's value goes to the state wrapper. Two LiveData sources are watched
 * under local field ids 0 and 1, which onFieldChange maps back to bits.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.BR;

public class ActivityInstagramPhotoPickerBindingImpl extends ActivityInstagramPhotoPickerBinding {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;

    /**
     * mapBindings fills a three-slot array from the layout: slot 0 is the coordinator root, slot 1
     * the state wrapper and slot 2 the recycler. No includes or id-only views are passed.
     */
    public ActivityInstagramPhotoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityInstagramPhotoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching ids 0 and 1 in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them. 0x10 alone satisfies every mask
                // in executeBindings, because it is part of both 0x1d and 0x1a.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.photos.picker.InstagramPhotoPicker) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setView(@Nullable com.selvevan.zoe.ui.photos.picker.InstagramPhotoPicker View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0x1d, so a new picker refreshes the adapter and photo list
            // but not the state wrapper.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    private void setViewModel(@Nullable com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1d and 0x1a, so a new view model re-reads and re-registers both
            // of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the photo list and 1
        // for the state controller. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstagramPhotos((androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.entity.view.InstagramPhotoView>>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstagramPhotos(androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.entity.view.InstagramPhotoView>> ViewModelInstagramPhotos, int fieldId) {
        // Only a whole-value change sets the bit. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.photos.picker.InstagramPhotoPicker view = mView;
        java.util.List<com.selvevan.zoe.model.entity.view.InstagramPhotoView> viewModelInstagramPhotosGetValue = null;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.entity.view.InstagramPhotoView>> viewModelInstagramPhotos = null;
        com.selvevan.zoe.ui.DataBoundAdapter viewPhotoInstagramAdapter = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<Object>> viewModelStateController = null;
        com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel viewModel = mViewModel;

        // 0x1d is invalidateAll, view model, view and photos. A null picker leaves the adapter
        // null, and the null is still passed on below.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (view != null) {
                        // read view.photoInstagramAdapter
                        viewPhotoInstagramAdapter = view.getPhotoInstagramAdapter();
                    }
            }
        }
        // 0x1f covers every tracked bit, so this outer test passes whenever any input changed. The
        // inner masks choose which LiveData to re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    // read InstagramPhotoPickerViewModel.instagramPhotos
                    viewModelInstagramPhotos = null;
                    if (viewModel != null) {
                        viewModelInstagramPhotos = viewModel.getInstagramPhotos();
                    }

                    // Registering null drops the observer on the previous list LiveData.
                    // Registering a new one moves observation to the current view model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelInstagramPhotos);


                    if (viewModelInstagramPhotos != null) {
                        // read InstagramPhotoPickerViewModel.instagramPhotos.getValue()
                        viewModelInstagramPhotosGetValue = viewModelInstagramPhotos.getValue();
                    }
            }
            // 0x1a is invalidateAll, view model and state controller, so a change to only the
            // picker or the photos skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read InstagramPhotoPickerViewModel.stateController
                    viewModelStateController = null;
                    if (viewModel != null) {
                        viewModelStateController = viewModel.getStateController();
                    }

                    updateLiveDataRegistration(1, viewModelStateController);


                    if (viewModelStateController != null) {
                        // read InstagramPhotoPickerViewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
        }
        // A null view model or an empty LiveData gives a null state here, which is still passed to
        // setResourceStatus.
        if ((dirtyFlags & 0x1aL) != 0) {

            StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The adapter and the list are handed over in one call, and both are read under the
            // same 0x1d mask.
            RecyclerviewKt.setDataBoundAdapter(this.recycler, viewPhotoInstagramAdapter, viewModelInstagramPhotosGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instagramPhotos
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
