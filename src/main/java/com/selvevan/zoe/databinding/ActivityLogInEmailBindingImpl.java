/*
 * Binds the email log-in form in both directions. LiveData from LogInEmailViewModel fills the
 * email and password fields, the progress bar, the submit button and the state wrapper, and typing
 * in either field writes the text back into the matching LiveData. Setters and LiveData callbacks
 * only set bits in mDirtyFlags. executeBindings takes a snapshot of those bits and uses masks to
 * re-read only the stale LiveData, then pushes the results to the views. Clicks go through two
 * numbered OnClickListener objects that call back into _internalCallbackOnClick, which dispatches
 * to the LogInEmailView. Five LiveData fields are observed, under local ids 0 to 4.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;

/**
 * The class implements the listener interface so that the two numbered OnClickListener objects can
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivityLogInEmailBindingImpl extends ActivityLogInEmailBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cl has an id but no binding expression, so it is found by id and stored in slot 7 of the
        // eight-slot array.
        sViewsWithIds.put(R.id.cl, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback148;
    /**
     * Source id 1, attached to btnSubmit and routed to logIn.
     */
    public final android.view.View.OnClickListener mCallback147;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.selvevan.zoe.ui.auth.email.LogInEmailViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model or no email LiveData, the typed text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, which is where text
                    // change callbacks run.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the password field and viewModel.password.
     */
    public androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.selvevan.zoe.ui.auth.email.LogInEmailViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLogInEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the state wrapper, 1 the coordinator, 2 the submit button, 3 the progress
        // bar, 4 and 5 the two text fields, 6 the second button and 7 the constraint layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityLogInEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (com.selvevan.zoe.ui.view.StateWrapperView) bindings[0]
            );
        this.btnSubmit.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.swv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // This is called last, so listeners and view fields exist before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every input mask in executeBindings, so one pass rebinds every
                // view and attaches the listeners and text watchers.
                mDirtyFlags = 0x80L;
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
        // Any id other than these two returns false, which means the variable is not one of this
        // layout's.
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.auth.email.LogInEmailView) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.auth.email.LogInEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setView(@Nullable com.selvevan.zoe.ui.auth.email.LogInEmailView View) {
        this.mView = View;
        synchronized(this) {
            // View bit 0x20 is in none of the masks in executeBindings. The view is only read when
            // a click arrives, so a new view takes effect without rebinding anything.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    private void setViewModel(@Nullable com.selvevan.zoe.ui.auth.email.LogInEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new view model re-reads and re-registers
            // all five LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots in executeBindings: 0 progress, 1 state
        // controller, 2 formValid, 3 email, 4 password. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only whole-value changes set a bit. Other field ids return false, here and in the four
        // handlers below.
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
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The snapshot is taken and cleared under the lock, so a change made while views are
            // updated sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean btnSubmitEnabled = false;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<java.lang.Object>> viewModelStateController = null;
        java.lang.String btnSubmitText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.selvevan.zoe.ui.auth.email.LogInEmailViewModel viewModel = mViewModel;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.Boolean viewModelFormValidGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = false;

        // 0xdf is every input bit except the view bit, which no binding here reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 means progress, view model or invalidateAll changed. safeUnbox turns a null
            // progress into false. The button then shows the log_in string when not in progress
            // and empty text while in progress.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read LogInEmailViewModel.progress
                    viewModelProgress = null;
                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }

                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read LogInEmailViewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue()) ? @string/log_in : ""
                    btnSubmitText = ((notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) ? (btnSubmit.getResources().getString(R.string.log_in)) : (""));
            }
            // 0xc2: the state controller alone feeds the state wrapper.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read LogInEmailViewModel.stateController
                    viewModelStateController = null;
                    if (viewModel != null) {
                        viewModelStateController = viewModel.getStateController();
                    }

                    updateLiveDataRegistration(1, viewModelStateController);


                    if (viewModelStateController != null) {
                        // read LogInEmailViewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            // 0xc5 includes the progress bit as well as formValid's, because the enabled state
            // combines both. safeUnbox treats a missing formValid as false.
            if ((dirtyFlags & 0xc5L) != 0) {


                    // read LogInEmailViewModel.formValid
                    viewModelFormValid = null;
                    if (viewModel != null) {
                        viewModelFormValid = viewModel.getFormValid();
                    }

                    updateLiveDataRegistration(2, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read LogInEmailViewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.formValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
                // Bit 0x200 marks a valid form, and the block after this chain uses it to make
                // sure progress has been read.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc8 and the 0xd0 block below re-read only the field whose LiveData changed, or both
            // when the view model or invalidateAll bit is set.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read LogInEmailViewModel.email
                    viewModelEmail = null;
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }

                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read LogInEmailViewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read LogInEmailViewModel.password
                    viewModelPassword = null;
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }

                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read LogInEmailViewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // the submit button's enabled state also depends on progress when the form is valid
        if ((dirtyFlags & 0x200L) != 0) {

                // Worked case: only formValid turns true, so the snapshot is 0x4. The 0xc1 block
                // was skipped, and !progress still holds its default false, which would disable
                // the button. Reading progress here makes enabled equal !progress. When the form
                // is invalid this read is skipped, because enabled is false either way.
                if (viewModel != null) {
                    // read LogInEmailViewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }

                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read LogInEmailViewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue;
            if((dirtyFlags & 0xc1L) != 0) {
                if(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Example: formValid true and progress false give enabled true. formValid true and
        // progress true give false, and a null formValid gives false whatever progress is.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.formValid.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue()) : false
                btnSubmitEnabled = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue) ? (notAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) : (false));
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners and text watchers are attached only when the invalidateAll bit is set, as
            // it is by the constructor's call.
            this.btnSubmit.setOnClickListener(mCallback147);
            // The last argument is the inverse listener that copies typed text into the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            // The progress bar receives the unboxed value, so a null progress reaches
            // ViewKt.setShow as false.
            ViewKt.setShow(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // When this text came from the field itself through the inverse listener, setText
            // finds it unchanged and leaves the field alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null state, from a missing view model or an empty LiveData, is still passed to
            // setResourceStatus.
            StatewrapperviewKt.setResourceStatus(this.swv, viewModelStateControllerGetValue);
        }
    }
    /**
     * Both OnClickListener instances call this with their source id. The view is read at click
     * time, so a click with no view set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.selvevan.zoe.ui.auth.email.LogInEmailView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // view.logIn()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.logIn();
                }
                break;
            }
            case 2: {
                // view.forgotPasswordClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.forgotPasswordClick();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): viewModel.formValid
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.formValid.getValue()) == false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.formValid.getValue()) == true
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue()) == false
        flag 11 (0x800L): !androidx.databinding.ViewDataBinding.safeUnbox(LogInEmailViewModel.progress.getValue()) == true
    flag mapping end*/
}
