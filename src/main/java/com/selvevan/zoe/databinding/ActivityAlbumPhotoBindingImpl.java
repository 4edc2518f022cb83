/*
 * Binds one view model's photo LiveData to an image and a caption. Setting the view model or
 * posting a new photo value sets a dirty bit and requests a rebind. executeBindings clears the
 * bits, re-observes the photo LiveData and pushes the photo's large image URL and caption into the
 * two views.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

public class ActivityAlbumPhotoBindingImpl extends ActivityAlbumPhotoBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects three views: index 0 root layout, 1 image, 2 caption; there are no id-only
        // views, hence the null map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityAlbumPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the photo LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        // Seeds the flags with the full-refresh bit 0x4, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 32 returns false and changes nothing.
        boolean variableSet = true;
        // variable id 32 = viewModel
        if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.AlbumPhotoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Only slot 0 is in use; any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoto((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.entity.view.AlbumPhotoView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.entity.view.AlbumPhotoView> ViewModelPhoto, int fieldId) {
        // A new LiveData value arrives with field id 0 and marks bit 0x1 so the next pass re-reads
        // the photo.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during binding sets new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.preferences.AlbumPhotoViewModel viewModel = mViewModel;
        java.lang.String viewModelPhotoPhotoLarge = null;
        java.lang.String viewModelPhotoPhotoCaption = null;
        androidx.lifecycle.LiveData<com.selvevan.zoe.model.entity.view.AlbumPhotoView> viewModelPhoto = null;
        com.selvevan.zoe.model.entity.view.AlbumPhotoView viewModelPhotoGetValue = null;

        // 0x7 holds every bit, so any change re-reads the whole chain from view model to photo
        // fields.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
                // Points slot 0 at the current photo LiveData, or at null, dropping the observer
                // on any earlier source.
                updateLiveDataRegistration(0, viewModelPhoto);


                if (viewModelPhoto != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = viewModelPhoto.getValue();
                }


                // With no view model, no photo LiveData or a null photo, both strings stay null
                // and the views are bound with nulls.
                if (viewModelPhotoGetValue != null) {
                    // read viewModel.photo.getValue().getLarge()
                    viewModelPhotoPhotoLarge = viewModelPhotoGetValue.getLarge();
                    // read viewModel.photo.getValue().getCaption()
                    viewModelPhotoPhotoCaption = viewModelPhotoGetValue.getCaption();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Image and caption always update together, both taken from the same photo snapshot.
            ImageviewKt.setThumbnailUrl(this.ivPhoto, viewModelPhotoPhotoLarge, null, null);
            TextViewBindingAdapter.setText(this.tvCaption, viewModelPhotoPhotoCaption);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
