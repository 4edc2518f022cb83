/*
 * Binds the password reset layout in two directions. The email field is written from
 * viewModel.email, and edits flow back into it through an InverseBindingListener. progress and
 * continueEnabled drive the submit button's label and enabled state and the progress bar.
 * setVariable and the three LiveData change handlers only set bits in mDirtyFlags under a lock.
 * executeBindings reads and clears those bits once and pushes only the values they mark. A click
 * on the submit button reaches _internalCallbackOnClick, which calls resetPassword on the view
 * when one is set.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MediatorLiveData;

import com.selvevan.zoe.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The text input layout has an id but no binding expressions, so it is located by id into
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_email, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    public final android.widget.ProgressBar mboundView3;
    // listeners
    public final View.OnClickListener mCallback109;
    /**
     * Starts fully dirty. The constructor's invalidateAll narrows the value to bit 5.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed this listener. It writes the
        // edit text's current text into viewModel.email.
        @Override
        public void onChange() {
            // Inverse of ViewModel.email.getValue()
            //         is ViewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // ViewModel
            com.selvevan.zoe.ui.auth.ForgotPasswordViewModel viewModel = mViewModel;
            // ViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its email LiveData is null, the edit is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // ViewModel.email.setValue((java.lang.String) callbackArg_0)
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: 0 is the root layout, 1 the email edit text, 2 the submit button, 3
        // the progress bar and 4 the text input layout found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData fields are tracked, in this local field order: progress, email and
        // continueEnabled.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // The click callback has to exist before this first invalidate, because the full-rebind
        // pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that installs the click listener and the text watcher. It
                // also matches masks 0x31, 0x32 and 0x35, so the first pass sets every value.
                mDirtyFlags = 0x20L;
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
        // 31 is view and 32 is viewModel. Any other id returns false.
        if (31 == variableId) {
            // view
            this.mView = (com.selvevan.zoe.ui.auth.ForgotPasswordView) variable;
            synchronized(this) {
                // Bit 3 is in no executeBindings mask, because the view is read only when the
                // button is clicked. Setting it changes no displayed value.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            // viewModel
            this.mViewModel = (com.selvevan.zoe.ui.auth.ForgotPasswordViewModel) variable;
            synchronized(this) {
                // Bit 4 is in every data mask, so a new view model rebinds progress, email and the
                // enabled state.
                mDirtyFlags |= 0x10L;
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
        // Each handler sets one bit, and only when fieldId is 0: progress sets 0x1, email sets 0x2
        // and continueEnabled sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContinueEnabled((MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(MediatorLiveData<java.lang.Boolean> ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during binding set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.auth.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        java.lang.String stringEmpty = null;
        boolean viewModelProgressGetValue_1 = false;
        boolean btnSubmitEnabled = false;
        boolean viewModelProgressGetValueViewModelProgressGetValue = false;
        boolean viewModelContinueEnabledGetValue = false;

        // 0x37 leaves out only bit 3, the view, which nothing in this method reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 matches a progress change, a view model change or a full rebind. A null
            // progress value unboxes to false.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValueViewModelProgressGetValue = !viewModelProgressGetValue_1;
                // Chooses the button label. When progress is not set, the label is the
                // reset_password string; while progress is true, it is an empty string. Example:
                // progress true unboxes to true and its negation is false, so stringEmpty becomes
                // "".
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelProgressGetValueViewModelProgressGetValue) {
                            dirtyFlags |= 0x200L;
                            // read @string/reset_password
                            stringEmpty = btnSubmit.getResources().getString(R.string.reset_password);
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            // read ("")
                            stringEmpty = ("");
                    }
                }
            }
            // 0x32 matches an email change, a view model change or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0x35 includes the progress bit as well, because the button's enabled state depends
            // on both continueEnabled and progress.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.continueEnabled
                        viewModelContinueEnabled = viewModel.getContinueEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelContinueEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.continueEnabled.getValue())
                    viewModelContinueEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelContinueEnabled != null) ? (viewModelContinueEnabled.getValue()) : (null));
                // A null view model, a null continueEnabled or a null value all unbox to false.
                // Bit 7 is recorded only when the value is true, and the next block relies on that
                // bit.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelContinueEnabledGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // When continueEnabled is true, progress is re-read so the enabled state uses a current
        // value even if the 0x31 block was skipped. Example: only continueEnabled changed (0x4).
        // Without this block the negated progress keeps its default of false and the button stays
        // disabled. With it, a progress value of false yields true and the button is enabled.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Keeps slot 0 registered to the current progress LiveData on this path as well.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                viewModelProgressGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                viewModelProgressGetValueViewModelProgressGetValue = !viewModelProgressGetValue_1;
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelProgressGetValueViewModelProgressGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The button is enabled only when continueEnabled is true and progress is not. Example:
        // continueEnabled true with progress false gives true, while progress true gives false no
        // matter what continueEnabled is.
        if ((dirtyFlags & 0x35L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.continueEnabled.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue()) : false
                btnSubmitEnabled = ((viewModelContinueEnabledGetValue) ? (viewModelProgressGetValueViewModelProgressGetValue) : (false));
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        // The listener and the text watcher do not depend on data, so they are installed only on a
        // full rebind. The watcher's last argument is the inverse listener that writes edits back
        // into the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback109);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // In the same 0x31 pass, the label is set and the unboxed progress flag is handed to
            // ViewKt.setShow for the progress bar.
            TextViewBindingAdapter.setText(this.btnSubmit, stringEmpty);
            ViewKt.setShow(this.mboundView3, viewModelProgressGetValue_1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // view
        com.selvevan.zoe.ui.auth.ForgotPasswordView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // There is only one click callback (id 1), so sourceId needs no check. A click made before
        // the view is set does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.resetPassword();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.continueEnabled
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.continueEnabled.getValue()
        flag 7 (0x80L): viewModel.continueEnabled.getValue()
        flag 8 (0x100L): viewModel.progress.getValue()
        flag 9 (0x200L): viewModel.progress.getValue()
    flag mapping end*/
}
