/*
 * Binds a dialog layout with email and password fields to an AddEmailPasswordDialogViewModel, in
 * both directions. Changes in the view model's six LiveData values reach onFieldChange, which sets
 * one bit per value in mDirtyFlags. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. Text typed into the two edit fields flows back into the
 * view model's email and password through the inverse listeners. A click on the complete button
 * goes through a numbered callback to the view model's send method, and setting a new view model
 * marks every value dirty at once.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.ui.dialog.AddEmailPasswordDialogView;
import com.selvevan.zoe.ui.dialog.AddEmailPasswordDialogViewModel;

public class DialogAddEmailPasswordBindingImpl extends DialogAddEmailPasswordBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id but bind no
     * expressions; slots 8 to 10 follow the tagged views in slots 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
    }


    /**
     * Views that only this class binds sit in slots 0, 1, 3, 5 and 7 of the array built by
     * mapBindings; the remaining slots go to the superclass fields.
     */
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextInputEditText mboundView3;

    @NonNull
    public final TextInputEditText mboundView5;

    @NonNull
    public final ProgressBar mboundView7;

    /**
     * Created once in the constructor with id 1; it forwards clicks to _internalCallbackOnClick
     * and is attached to the complete button on a full rebind.
     */
    @NonNull
    public final View.OnClickListener mCallback97;

    /**
     * The text watcher on the email field calls this after its text changes, and it copies the
     * current text into the view model's email LiveData. Nothing happens while no view model is
     * set or its email is null, and because setValue is used, this must run on the main thread.
     */
    @NonNull
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringValue = TextViewBindingAdapter.getTextString(mboundView3);
            AddEmailPasswordDialogViewModel viewModelObj = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObj != null);
            boolean viewModelEmailGetJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelEmail = viewModelObj.getEmail();

                viewModelEmailGetJavaLangObjectNull = (viewModelEmail != null);
                if (viewModelEmailGetJavaLangObjectNull) {



                    viewModelEmail.setValue(((String) (textStringValue)));
                }
            }
        }
    };

    /**
     * Same as the email listener, but for the password field and the view model's password
     * LiveData.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringValue = TextViewBindingAdapter.getTextString(mboundView5);
            AddEmailPasswordDialogViewModel viewModelObj = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObj != null);
            boolean viewModelPasswordGetJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelPassword = viewModelObj.getPassword();

                viewModelPasswordGetJavaLangObjectNull = (viewModelPassword != null);
                if (viewModelPasswordGetJavaLangObjectNull) {



                    viewModelPassword.setValue(((String) (textStringValue)));
                }
            }
        }
    };
    /**
     * Bit set of pending updates: 0x1 loading, 0x2 email error, 0x4 password error, 0x8 email,
     * 0x10 continue enabled, 0x20 password, 0x80 view model replaced, 0x100 full rebind. It starts
     * as all ones and is read and written under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public DialogAddEmailPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 11 views to map, in slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAddEmailPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields this binding observes, matching the local field
        // ids 0 to 5 that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 6
            , (Button) bindings[6]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clearing each tag drops the marker the layout used to locate the view during mapping.
        this.btnComplete.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(R$id.dataBinding, this);


        // This listener must exist before invalidateAll, because the rebind it requests attaches
        // it to the button.
        this.mCallback97 = new OnClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit set, and every mask in
        // executeBindings includes that bit, so every view gets bound once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including before the first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x100 alone already satisfies every test in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two known variable ids are accepted; any other id returns false, so the caller
        // can tell the variable does not belong to this layout. A value of the wrong type fails
        // the cast.
        if (8 == variableId) {
            setView((AddEmailPasswordDialogView) variable);
        }
        else if (24 == variableId) {
            setViewModel((AddEmailPasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable AddEmailPasswordDialogView View) {
    }
    @Override
    public void setViewModel(@Nullable AddEmailPasswordDialogViewModel ViewModel) {
        // Only the flag update is synchronized, not the field write. Bit 0x80 is part of every
        // value mask, so the next pass re-reads all six LiveData values from the new view model
        // and moves the observers over to them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Returning true tells the caller a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                return onChangeViewModelErrorEmailMessage(fieldId);
            case 2 :
                return onChangeViewModelErrorPasswordMessage(fieldId);
            case 3 :
                return onChangeViewModelEmail(fieldId);
            case 4 :
                return onChangeViewModelContinueEnabled(fieldId);
            case 5 :
                return onChangeViewModelPassword(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the bit; the five handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorEmailMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorPasswordMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContinueEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorEmailMessageGetValue = null;
        Boolean viewModelContinueEnabledGetValue = null;
        boolean viewModelErrorEmailMessageGetValueJavaLangObjectNull = false;
        LiveData<String> viewModelErrorPasswordMessage = null;
        String viewModelEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        String viewModelPasswordGetValue = null;
        MutableLiveData<String> viewModelEmail = null;
        String viewModelErrorPasswordMessageGetValue = null;
        MediatorLiveData<Boolean> viewModelContinueEnabled = null;
        MutableLiveData<String> viewModelPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContinueEnabledGetValue = false;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelErrorPasswordMessageGetValueJavaLangObjectNull = false;
        LiveData<String> viewModelErrorEmailMessage = null;
        AddEmailPasswordDialogViewModel viewModel = mViewModel;
        // Each inner block tests its own bit together with 0x80 and 0x100. For example, after
        // setViewModel the flags hold 0x80, and 0x80 & 0x181 is nonzero, so loading is re-read
        // along with every other value.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering the LiveData, which may be null, in slot 0 drops any observer on
                    // the previous object and observes the new one, whose changes come back as
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEmailMessage
                        viewModelErrorEmailMessage = viewModel.getErrorEmailMessage();
                    }
                    updateLiveDataRegistration(1, viewModelErrorEmailMessage);


                    if (viewModelErrorEmailMessage != null) {
                        // read viewModel.errorEmailMessage.getValue()
                        viewModelErrorEmailMessageGetValue = viewModelErrorEmailMessage.getValue();
                    }


                    // read viewModel.errorEmailMessage.getValue() != null
                    viewModelErrorEmailMessageGetValueJavaLangObjectNull = (viewModelErrorEmailMessageGetValue) != (null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPasswordMessage
                        viewModelErrorPasswordMessage = viewModel.getErrorPasswordMessage();
                    }
                    updateLiveDataRegistration(2, viewModelErrorPasswordMessage);


                    if (viewModelErrorPasswordMessage != null) {
                        // read viewModel.errorPasswordMessage.getValue()
                        viewModelErrorPasswordMessageGetValue = viewModelErrorPasswordMessage.getValue();
                    }


                    // read viewModel.errorPasswordMessage.getValue() != null
                    viewModelErrorPasswordMessageGetValueJavaLangObjectNull = (viewModelErrorPasswordMessageGetValue) != (null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // The email is observed as well, so changes the view model makes to it, and
                    // not only typing, reach the field.
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueEnabled
                        viewModelContinueEnabled = viewModel.getContinueEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelContinueEnabled);


                    if (viewModelContinueEnabled != null) {
                        // read viewModel.continueEnabled.getValue()
                        viewModelContinueEnabledGetValue = viewModelContinueEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.continueEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContinueEnabledGetValue = ViewDataBinding.safeUnbox(viewModelContinueEnabledGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Each view block uses the same mask as the read block that feeds it. Values from a
        // skipped read keep their null or false defaults, but they are never applied.
        if ((dirtyFlags & 0x190L) != 0) {

            this.btnComplete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelContinueEnabledGetValue);
        }
        // The click listener and text watchers are attached only on a full rebind, not on each
        // value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnComplete.setOnClickListener(mCallback97);
            // The watcher calls the inverse listener after the text changes; the null arguments
            // install no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.etEmail.setErrorEnabled(viewModelErrorEmailMessageGetValueJavaLangObjectNull);
            PlatformVersion.setErrorText(this.etEmail, viewModelErrorEmailMessageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.etPassword.setErrorEnabled(viewModelErrorPasswordMessageGetValueJavaLangObjectNull);
            PlatformVersion.setErrorText(this.etPassword, viewModelErrorPasswordMessageGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The loading value drives both the content container and the progress bar, and the
            // same boolean goes to both helpers.
            PlatformVersion.setInvisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            PlatformVersion.setShow(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Writing the email back after the inverse listener set it does not loop, because the
            // adapter's setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddEmailPasswordDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks are ignored while no view model is set. sourceId is not checked because this
        // binding creates only callback id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendEmailPassword();
        }
    }
}
