/*
 * Two-way binds a view model's caption LiveData to a text field. From model to view, a caption
 * change or a new view model sets a dirty bit, and executeBindings writes the value into the
 * field. From view to model, a text watcher installed on a full refresh copies each edit back into
 * the same LiveData. That write makes the LiveData fire, which marks the caption dirty and runs
 * another pass that sets the text again.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class ActivityCaptionPhotoBindingImpl extends ActivityCaptionPhotoBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change: reads the field's current text and stores it as the new
        // caption.
        @Override
        public void onChange() {
            // Inverse of viewModel.caption.getValue()
            //         is viewModel.caption.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selvevan.zoe.ui.photos.CaptionPhotoViewModel viewModel = mViewModel;
            // viewModel.caption
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;
            // viewModel.getCaption() != null
            boolean viewModelCaptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The edit is dropped when no view model is bound or its caption LiveData is null.
            if (viewModelJavaLangObjectNull) {


                viewModelCaption = viewModel.getCaption();

                viewModelCaptionJavaLangObjectNull = (viewModelCaption) != (null);
                if (viewModelCaptionJavaLangObjectNull) {




                    // This setValue notifies the observer in slot 0, so onFieldChange marks 0x1
                    // and the text is bound back into the same field.
                    viewModelCaption.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCaptionPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects two views: index 0 root layout, 1 edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityCaptionPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full-refresh bit 0x4 set here is what installs the text watcher on the first pass.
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
        // Any id other than 32 returns false and leaves the state unchanged.
        boolean variableSet = true;
        // variable id 32 = viewModel
        if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.photos.CaptionPhotoViewModel) variable;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A new caption value arrives with field id 0 and marks bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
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
            // Takes and clears the flags under the lock, so an edit made during binding sets a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.photos.CaptionPhotoViewModel viewModel = mViewModel;
        java.lang.String viewModelCaptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;

        // 0x7 holds every bit, so a caption change, a new view model or a full refresh all re-read
        // the caption.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
                // Points slot 0 at the current caption LiveData, or at null, dropping the observer
                // on any earlier one.
                updateLiveDataRegistration(0, viewModelCaption);


                if (viewModelCaption != null) {
                    // read viewModel.caption.getValue()
                    viewModelCaptionGetValue = viewModelCaption.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // leaves the view alone when they match, which stops the round trip started by the
            // watcher from repeating.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCaptionGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-refresh bit reaches this, so the watcher is attached on the first pass
            // and after any invalidateAll, but not when just the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
