/*
 * Binds the photo preview layout to a PreviewPhotoView and a PreviewPhotoViewModel. It drives a
 * PhotoView that loads the view model's URL and a progress bar whose max, visibility and progress
 * come from the view model. Setting either variable, or a change in the observed progress
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then copies and
 * clears the bits under the lock and runs only the setters whose masks match. The bits are: 0 for
 * progress, 1 for the view, 2 for the view model and 3 for a full refresh from invalidateAll.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding  {

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityPreviewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root, at indices 0 to 2, with no included layouts, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityPreviewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used only by the progress LiveData. Index 2 is the
        // progress bar and index 1 is the photo view.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find these views are cleared once the views are mapped to fields.
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.pvPhoto.setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty so the first pass pushes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit. Every mask in executeBindings (0xc, 0xd and 0xe)
                // contains it, so the next pass runs all setters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view id and 32 is the view model id. Any other id returns false and leaves the
        // flags untouched.
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.chat.media.PreviewPhotoView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.chat.media.PreviewPhotoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(32);
            requestRebind();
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
                // Slot 0 is the one registered to viewModel.progress in executeBindings.
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Returning true tells the caller that a rebind is needed. Other field ids are ignored.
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
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.chat.media.PreviewPhotoView view = mView;
        com.selvevan.zoe.ui.chat.media.PreviewPhotoViewModel viewModel = mViewModel;
        boolean viewModelSnap = false;
        int viewModelSnapVisibilityTime = 0;
        java.lang.String viewModelUrl = null;
        com.selvevan.zoe.ui.binding.GlideListener viewGlideListener = null;
        boolean viewModelIsNotSnap = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue1 = null;
        int viewModelProgressGetValue1Int0 = 0;

        // 0xe covers the view, the view model and refresh. The listener is needed by the image
        // load below, which depends on both objects.
        if ((dirtyFlags & 0xeL) != 0) {
            if (view != null) {
                // read view.getGlideListener()
                viewGlideListener = view.getGlideListener();
            }
        }
        // 0xd covers progress, the view model and refresh. For example, when only progress
        // changes, dirtyFlags is 0x1, so only this block and setProgress run.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Re-registers slot 0 against the current LiveData, or null, so a replaced view
                // model stops sending changes from its old progress.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue1 = viewModelProgress.getValue();
                }


                // read safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValue1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue1);
        }
        // 0xc covers only the view model and refresh, because the snap time comes from the view
        // model alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.snapVisibilityTime
                    viewModelSnapVisibilityTime = viewModel.getSnapVisibilityTime();
                }
        }
        // With no view model, viewModelSnap stays false, so the image load gets true as its last
        // argument.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSnap()
                    viewModelSnap = viewModel.isSnap();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }


                // read !viewModel.isSnap()
                viewModelIsNotSnap = !viewModelSnap;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The bar's max comes from snap visibility time, and ViewKt.setShow toggles the bar on
            // the snap flag.
            this.progressbar.setMax(viewModelSnapVisibilityTime);
            ViewKt.setShow(this.progressbar, viewModelSnap);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressbar.setProgress(viewModelProgressGetValue1Int0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reloads the image with a placeholder drawable, the view's listener and the negated
            // snap flag.
            ImageviewKt.loadZoomableUserImage(this.pvPhoto, viewModelUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(pvPhoto.getContext(), R.drawable.placeholder_image), viewGlideListener, viewModelIsNotSnap);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
