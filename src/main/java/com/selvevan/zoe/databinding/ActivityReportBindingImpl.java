/*
 * Binds the report layout to a ReportView and a ReportViewModel. The model's comment, selected
 * value, send-enable flag and state flow into the EditText, RadioGroup, save button and
 * StateWrapperView through dirty bits that onFieldChange and setVariable set and executeBindings
 * consumes. Edits to the comment flow back through an inverse listener into viewModel.comment, and
 * a click on save reaches ReportView.onSendClick through a callback object that forwards to
 * _internalCallbackOnClick. The click listener and the text watcher are installed only on the
 * full-invalidate pass.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

/**
 * Implementing the Listener interface lets a callback object created with a source id forward each
 * click to _internalCallbackOnClick on this binding.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tv_hint is found by id only and lands in slot 5, which becomes the superclass's tvHint
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 5);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * StateWrapperView that shows viewModel.stateController.
     */
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path: reads the EditText's current string and stores it in viewModel.comment;
        // nothing is written when the view model or its comment LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment
            //         is viewModel.comment.setValue((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            com.selvevan.zoe.ui.profile.ReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is copied into a local first, so a concurrent setVariable cannot swap
            // it between this check and its use.
            if (viewModelJavaLangObjectNull) {




                viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    // viewModel.comment.setValue((java.lang.String) callbackArg0)
                    viewModelComment.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots; null means this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots (0 to 3: comment, selectedValue, sendEnable,
        // stateController).
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
        );
        this.btnSave.setTag(null);
        this.etComment.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.rgReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call because the 0x40 pass is the one that attaches
        // it to btnSave.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is flag 6 and appears in every mask checked in executeBindings (0x61, 0x62,
            // 0x64, 0x68, 0x40), so this one bit makes every block run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No includes exist here, so pending work depends only on this binding's own bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31: view, 32: viewModel
        if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.profile.ReportViewModel) variable;
            synchronized (this) {
                // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads and
                // re-observes all four LiveData sources.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        } else if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.profile.ReportView) variable;
            synchronized (this) {
                // Bit 0x10 is in no mask tested by executeBindings, so setting the view redraws
                // nothing; the click handler reads mView at the moment of the click.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n from updateLiveDataRegistration maps to bit 1 << n; for example a change in
        // sendEnable (slot 2) sets 0x4, which re-runs only the 0x64 block that enables btnSave.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSendEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only a fieldId of 0, a change of the whole LiveData value, marks the comment dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSendEnable, int fieldId) {
        // Sets 0x4, which only the 0x64 mask tests, so just the save button's enabled state is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the same lock that the setters use, so a
            // change made during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentGetValue = null;
        java.util.List<java.lang.String> viewModelItems = null;
        com.selvevan.zoe.ui.binding.SingleItemSelectedListener viewModelListener = null;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnableJavaLangObject = false;
        java.lang.Boolean viewModelSendEnableJavaLangObject = null;
        com.selvevan.zoe.ui.profile.ReportViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedValueGetValue = null;
        androidx.lifecycle.LiveData viewModelComment = null;
        androidx.lifecycle.LiveData viewModelSelectedValue = null;
        androidx.lifecycle.LiveData viewModelSendEnable = null;
        androidx.lifecycle.LiveData viewModelStateController = null;

        // 0x6f is the union of every mask that reads view-model data below, including the
        // full-invalidate bit.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                // Re-points observer slot 0 at the current comment LiveData; with no view model,
                // null is registered.
                updateLiveDataRegistration(0, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentGetValue = (java.lang.String) viewModelComment.getValue();
                }
            }
            // items and listener are plain getters without observers, so they are refreshed only
            // when selectedValue changes, the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedValue
                    viewModelSelectedValue = viewModel.getSelectedValue();
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(1, viewModelSelectedValue);


                if (viewModelSelectedValue != null) {
                    // read viewModel.selectedValue.getValue()
                    viewModelSelectedValueGetValue = (java.lang.String) viewModelSelectedValue.getValue();
                }
            }
            // safeUnbox turns a null sendEnable value into false, so btnSave is disabled while the
            // view model or the value is missing.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendEnable
                    viewModelSendEnable = viewModel.getSendEnable();
                }
                updateLiveDataRegistration(2, viewModelSendEnable);


                if (viewModelSendEnable != null) {
                    // read viewModel.sendEnable.getValue()
                    viewModelSendEnableJavaLangObject = (java.lang.Boolean) viewModelSendEnable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnableJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnableJavaLangObject);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateController
                    viewModelStateController = viewModel.getStateController();
                }
                // Slot 3 is the last observer slot, matching the count of 4 given to the
                // superclass.
                updateLiveDataRegistration(3, viewModelStateController);


                if (viewModelStateController != null) {
                    // read viewModel.stateController.getValue()
                    viewModelStateControllerGetValue = (com.selvevan.zoe.model.State) viewModelStateController.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnableJavaLangObject);
        }
        // Only the full-invalidate bit selects this block, so the click listener and the text
        // watcher are attached once and kept afterwards.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSave.setOnClickListener(mCallback81);
            // The inverse listener is passed as the last argument and fires on each text change,
            // feeding viewModel.comment; the three other hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Pushes the comment value, which may be null, into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the current State, or null, to the StateWrapperView adapter.
            com.selvevan.zoe.ui.binding.StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Rebuilds the radio group from viewModel.items together with the listener and the
            // selected value, all read in the 0x62 block.
            com.selvevan.zoe.ui.binding.ButtongroupKt.setItems(this.rgReport, viewModelItems, viewModelItems, viewModelListener, viewModelSelectedValueGetValue);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view.onSendClick()
        com.selvevan.zoe.ui.profile.ReportView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.onSendClick()
        viewJavaLangObjectNull = (view) != (null);
        // Only one click callback exists (source id 1), so sourceId is not checked; a click with
        // no view attached does nothing.
        if (viewJavaLangObjectNull) {
            view.onSendClick();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.selectedValue
        flag 2 (0x4L): viewModel.sendEnable
        flag 3 (0x8L): viewModel.stateController
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
