/*
 * Binds one value, the view model's progress LiveData, to the progress bar through ViewKt.setShow,
 * while the WebView is only located by id and given no binding. Setting the view model or a change
 * in progress sets a bit in mDirtyFlags under a lock. executeBindings then re-reads progress and
 * hands the unboxed value to the progress bar.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginViewModel;

public class ActivityInstagramLoginBindingImpl extends ActivityInstagramLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id but no binding expressions, so it is found through this table into
        // slot 2.
        sViewsWithIds.put(R.id.webview, 2);
    }

    public ActivityInstagramLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root CoordinatorLayout, 1 the progress bar and 2 the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityInstagramLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData field, progress, is tracked as local field 0.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
                , (WebView) bindings[2]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-rebind bit. It falls inside the 0x7 mask that
                // executeBindings tests, so the first pass sets the progress bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, viewModel, is accepted here. Any other id returns false.
        if (32 == variableId) {
            // viewModel
            this.mViewModel = (InstagramLoginViewModel) variable;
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
        // Local field 0 is the only one. A fieldId of 0 means the progress value changed, and that
        // sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<Boolean> ViewModelProgress, int fieldId) {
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
            // Copy and clear under the lock, so a change that arrives during binding marks the
            // next pass.
            mDirtyFlags = 0;
        }
        InstagramLoginViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelProgress = null;
        boolean viewModelProgressGetValue = false;

        // Any of the three bits leads to the same read, because there is only one value. Example:
        // progress changes from false to true, onChangeViewModelProgress sets 0x1, the mask
        // matches, and setShow receives true. A null view model or a null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // When the view model is unset, null is passed here, which drops the observer on
                // the old progress LiveData.
                updateLiveDataRegistration(0, viewModelProgress);


                // read viewModel.progress.getValue()
                viewModelProgressGetValue = ViewDataBinding.safeUnbox((viewModelProgress != null) ? (viewModelProgress.getValue()) : (null));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewKt.setShow(this.progressBar, viewModelProgressGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
