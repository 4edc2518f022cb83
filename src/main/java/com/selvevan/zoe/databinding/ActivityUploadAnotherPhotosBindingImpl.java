/*
 * Binds the extra photo upload screen. The view supplies the photo adapter, layout manager and
 * next-button handler, while the view model supplies the photo list and a load state for the
 * wrapper view. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks match. A click on the next button is routed back to the view.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ActivityUploadAnotherPhotosBindingImpl extends ActivityUploadAnotherPhotosBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Views with ids but no bound expressions, placed in slots 4 to 7 so the constructor can pass
     * them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_title, 4);
        sViewsWithIds.put(R.id.tv_photo_description, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback84;

    /**
     * Eight slots: 0 to 3 hold tagged views and 4 to 7 come from sViewsWithIds; this layout
     * includes no other layouts.
     */
    public ActivityUploadAnotherPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityUploadAnotherPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvPhotos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 so the first pass binds everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings (0x1d, 0x1a, 0x14 and 0x10), so it
                // forces a full refresh, and it is the only bit that attaches the click listener.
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
        // Id 31 stores the view and sets 0x4, and id 32 stores the view model and sets 0x8; other
        // ids return false.
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotoViewModel) variable;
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
        // Id 0 is the photo list and id 1 the state, matching the registrations made in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnotherPhotos((androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.Photo>>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnotherPhotos(androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.Photo>> ViewModelAnotherPhotos, int fieldId) {
        // Only field id 0 marks the photo list dirty, by setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets changes that arrive during the pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.DataBoundAdapter viewAnotherPhotosAdapter = null;
        java.util.List<com.selvevan.zoe.model.Photo> viewModelAnotherPhotosGetValue = null;
        com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosView view = mView;
        com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotoViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewGetAnotherPhotosLayoutManager = null;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.selvevan.zoe.model.Photo>> viewModelAnotherPhotos = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> viewModelStateController = null;

        // 0x1d means a full rebind, the view model, the view or the photo list. The adapter comes
        // from the view but is applied together with the list, so any of them needs the adapter.
        if ((dirtyFlags & 0x1dL) != 0) {



                    if (view != null) {
                        // read view.getAnotherPhotosAdapter()
                        viewAnotherPhotosAdapter = view.getAnotherPhotosAdapter();
                    }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anotherPhotos
                        viewModelAnotherPhotos = viewModel.anotherPhotos;
                    }
                    updateLiveDataRegistration(0, viewModelAnotherPhotos);


                    if (viewModelAnotherPhotos != null) {
                        // read viewModel.anotherPhotos.getValue()
                        viewModelAnotherPhotosGetValue = viewModelAnotherPhotos.getValue();
                    }
            }
            // 0x1a means a full rebind, the view model or the state; a new view alone (0x4) skips
            // the state lookup.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateController
                        viewModelStateController = viewModel.stateController;
                    }
                    updateLiveDataRegistration(1, viewModelStateController);


                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            // The layout manager depends only on the view, so it is refetched on bit 0x4 or a full
            // rebind, not when the photo list changes.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (view != null) {
                        // read view.getAnotherPhotosLayoutManager()
                        viewGetAnotherPhotosLayoutManager = view.getAnotherPhotosLayoutManager();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The wrapper view gets the current state, which is null while no view model or no
            // value is set.
            StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvPhotos.setLayoutManager(viewGetAnotherPhotosLayoutManager);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Adapter and list are passed together, and with no view the adapter argument is null.
            RecyclerviewKt.setDataBoundAdapter(this.rvPhotos, viewAnotherPhotosAdapter, viewModelAnotherPhotosGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosView view = null;



        // trigger user's callback
        view = mView;

        // mView is read once so it cannot change between the null check and the call, and without
        // a view the click does nothing. sourceId is ignored because only one callback exists
        // here.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onNextClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anotherPhotos
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
