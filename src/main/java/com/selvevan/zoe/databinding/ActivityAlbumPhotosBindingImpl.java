/*
 * Binds an album photos view object and view model to a StateWrapperView and a RecyclerView. The
 * view object supplies the adapter, layout manager and empty-screen extras, and the view model
 * supplies two observed LiveData fields: the photo list and a load state. Each setter or LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings clears the bits under
 * the lock and updates only the bindings whose masks match.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class ActivityAlbumPhotosBindingImpl extends ActivityAlbumPhotosBinding  {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;

    public ActivityAlbumPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects three views: index 0 root, 1 state wrapper, 2 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityAlbumPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 photos, slot 1 stateController.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvConversations.setTag(null);
        setRootTag(root);
        // Seeds the flags with the full-refresh bit 0x10, which, besides a new view, is the only
        // way to reach the empty-screen and layout-manager bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask checked in executeBindings, so assigning it alone
                // re-reads everything.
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
        // Ids other than 31 and 32 return false without touching any state.
        boolean variableSet = true;
        // variable ids: 31 = view, 32 = viewModel
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.AlbumPhotosView) variable;
            synchronized(this) {
                // The view bit 0x4 lies in masks 0x1d and 0x14, so a new view refreshes adapter,
                // photos, empty extras and layout manager, but not the state.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.AlbumPhotosViewModel) variable;
            synchronized(this) {
                // The view model bit 0x8 lies in masks 0x1d and 0x1a, so a new view model re-reads
                // photos and state and rewires both observers.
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
        // localFieldId is the slot given to updateLiveDataRegistration; a true return makes the
        // base class schedule a rebind, and other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotos((androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.AlbumPhotoView>>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.AlbumPhotoView>> ViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<Object>> ViewModelStateController, int fieldId) {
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
            // Takes and clears the flags in one locked step, so changes during binding set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.preferences.AlbumPhotosView view = mView;
        com.selvevan.zoe.ui.preferences.AlbumPhotosViewModel viewModel = mViewModel;
        java.util.List<com.selvevan.zoe.model.entity.view.AlbumPhotoView> viewModelPhotosGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.selvevan.zoe.model.entity.view.AlbumPhotoView>> viewModelPhotos = null;
        com.selvevan.zoe.model.State<? extends Object> viewModelStateControllerGetValue = null;
        java.util.HashMap<java.lang.Integer, java.lang.Object> viewEmptyExtras = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewLayoutManager = null;
        com.selvevan.zoe.ui.DataBoundAdapter viewAdapter = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<Object>> viewModelStateController = null;

        // Mask 0x1d is photos, view, view model and full refresh. Extras and layout manager need
        // 0x14 as well. For example, a lone photos change (0x1) gives 0x1 & 0x14 = 0, so only the
        // adapter is fetched and only setDataBoundAdapter runs.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (((dirtyFlags & 0x14L) != 0) && (view != null)) {
                // read view.getEmptyExtras()
                viewEmptyExtras = view.getEmptyExtras();
            }
            if (((dirtyFlags & 0x14L) != 0) && (view != null)) {
                // read view.getLayoutManager()
                viewLayoutManager = view.getLayoutManager();
            }
                // read view.getAdapter()
                viewAdapter = (view != null) ? view.getAdapter() : viewAdapter;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Photos share the adapter's mask, so a new view alone also re-reads the list and
            // re-registers slot 0.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photos
                        viewModelPhotos = viewModel.getPhotos();
                    }
                    // Points slot 0 at the current LiveData; with no view model this is null,
                    // which drops the earlier observer.
                    updateLiveDataRegistration(0, viewModelPhotos);


                    if (viewModelPhotos != null) {
                        // read viewModel.photos.getValue()
                        viewModelPhotosGetValue = viewModelPhotos.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateController
                        viewModelStateController = viewModel.getStateController();
                    }
                    updateLiveDataRegistration(1, viewModelStateController);


                    // The state stays null when the view model or its LiveData is missing, and
                    // setResourceStatus receives that null.
                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Installs the empty-screen layout with the view's extras; this runs only on a new
            // view or a full refresh.
            StatewrapperviewKt.customEmpty(this.mboundView1, R.layout.layout_empty_screen, viewEmptyExtras, null);
            // If no view is set during such a pass, the list's layout manager is set to null.
            this.rvConversations.setLayoutManager(viewLayoutManager);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Adapter and photo list are always applied together; either may be null.
            RecyclerviewKt.setDataBoundAdapter(this.rvConversations, viewAdapter, viewModelPhotosGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photos
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
