/*
 * Binds the send-love-key dialog to a SendLoveKeyDialogViewModel and a SendLoveKeyDialogView, and
 * pushes text typed into the message field back into the view model's loveMessage. Five LiveData
 * values (loading, loveMessage, countdown, isOutOfLoveKeys, sendEnabled) are observed in slots 0
 * to 4. Each change lands in onFieldChange, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, rereads only the affected values, and decides which
 * of the two groups to show from loading and isOutOfLoveKeys together. Clicks on the send image
 * and the close button reach the view through _internalCallbackOnClick.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;

public class DialogLoveKeySendBindingImpl extends DialogLoveKeySendBinding implements OnClickListener.Listener {

    /**
     * Views that carry no binding expression are placed by id at slots 10 to 15 of the 16-slot
     * array built by mapBindings, and the constructor passes them to the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_send_message, 10);
        sViewsWithIds.put(R.id.ll_message_input, 11);
        sViewsWithIds.put(R.id.til_message, 12);
        sViewsWithIds.put(R.id.iv_key, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_renew_time, 15);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ProgressBar mboundView7;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loveMessage
            //         is viewModel.loveMessage.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel viewModel = mViewModel;
            // viewModel.loveMessage != null
            boolean viewModelLoveMessageJavaLangObjectNull = false;
            // viewModel.loveMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoveMessage = null;

            viewModelLoveMessageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLoveMessageJavaLangObjectNull) {


                viewModelLoveMessage = viewModel.getLoveMessage();

                viewModelLoveMessageJavaLangObjectNull = (viewModelLoveMessage) != (null);
                if (viewModelLoveMessageJavaLangObjectNull) {




                    // read viewModel.loveMessage.setValue(((java.lang.String) callbackArg_0))
                    viewModelLoveMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // OnClickListener
    public final android.view.View.OnClickListener mCallback102;
    public final android.view.View.OnClickListener mCallback103;
    /**
     * Bits 0x1 to 0x10 mark the five LiveData slots, 0x20 a new view, 0x40 a new view model and
     * 0x80 full invalidation, all guarded by synchronized(this). Bits 0x100 to 0x800 are set only
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogLoveKeySendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogLoveKeySendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one registration slot per observed LiveData, matching the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
        );
        this.btnClose.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.outOfMessages.setTag(null);
        this.sendMessage.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select sendLoveKeyMessage and dismissDialog in
        // _internalCallbackOnClick.
        mCallback103 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested against the stored bits, so this single bit makes the
            // next pass refresh everything and attach the text watcher and click listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31: view, 32: viewModel
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.dialog.SendLoveKeyDialogView) variable);
        } else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.selvevan.zoe.ui.dialog.SendLoveKeyDialogView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x20 is left out of 0xdf and every later mask, so a new view triggers no view
            // updates; the click handlers read mView at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask tested against the stored bits, so every value is reread
            // from the new view model, with isOutOfLoveKeys read only when loading is false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id matches an updateLiveDataRegistration call in executeBindings; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoveMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsOutOfLoveKeys((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelSendEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // fieldId 0: the whole object changed
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True asks for a rebind; bit 0x1 makes executeBindings reread loading and recompute
            // the progress bar and both groups.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoveMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoveMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountdown(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOutOfLoveKeys(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOutOfLoveKeys, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // An isOutOfLoveKeys change (0x8) falls in mask 0xc9, so loading is reread too
                // before the group visibility is recomputed.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while this pass runs trigger a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOutOfLoveKeys = null;
        java.lang.Boolean viewModelIsOutOfLoveKeysGetValue = null;
        java.lang.String viewModelCountdownGetValue = null;
        java.lang.String viewModelLoveMessageGetValue = null;
        boolean viewModelSendEnabledGetValue = false;
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelSendLoveKeyViewPhotoUrl = null;
        java.lang.String viewModelSendLoveKeyViewDisplayedName = null;
        boolean viewModelIsOutOfLoveKeysGetValueNot = false;
        com.selvevan.zoe.model.entity.view.SendLoveKeyView viewModelSendLoveKeyView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoveMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountdown = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnabled = null;
        com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdfL) != 0) {


            // Mask 0xc9 covers loading, isOutOfLoveKeys, the view model and full invalidation:
            // both groups depend on loading as well as isOutOfLoveKeys, so a change to either one
            // rereads loading.
            if ((dirtyFlags & 0xc9L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering replaces what slot 0 observed before, and a null LiveData leaves the
                // slot with nothing observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }


                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
                if ((dirtyFlags & 0xc9L) != 0) {
                    // These local bits steer the isOutOfLoveKeys read. When not loading, 0x200 and
                    // 0x800 fall in mask 0xa00, so the value is read. While loading, 0x100 and
                    // 0x400 are set instead, the read is skipped and both groups end up hidden.
                    if (viewModelLoadingGetValueNot) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loveMessage
                    viewModelLoveMessage = viewModel.getLoveMessage();
                }
                updateLiveDataRegistration(1, viewModelLoveMessage);


                // loveMessage keeps a null value as null, unlike the Boolean values, which
                // safeUnbox turns into false.
                if (viewModelLoveMessage != null) {
                    // read viewModel.loveMessage.getValue()
                    viewModelLoveMessageGetValue = viewModelLoveMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                }
                updateLiveDataRegistration(2, viewModelCountdown);


                if (viewModelCountdown != null) {
                    // read viewModel.countdown.getValue()
                    viewModelCountdownGetValue = viewModelCountdown.getValue();
                }
            }
            // sendLoveKeyView is read but not observed, so its photo and name refresh only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {





                if (viewModel != null) {
                    // read viewModel.sendLoveKeyView
                    viewModelSendLoveKeyView = viewModel.getSendLoveKeyView();
                }


                if (viewModelSendLoveKeyView != null) {
                    // read viewModel.sendLoveKeyView.photoUrl
                    viewModelSendLoveKeyViewPhotoUrl = viewModelSendLoveKeyView.getPhotoUrl();
                    // read viewModel.sendLoveKeyView.displayedName
                    viewModelSendLoveKeyViewDisplayedName = viewModelSendLoveKeyView.getDisplayedName();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                updateLiveDataRegistration(4, viewModelSendEnabled);


                // A null sendEnabled LiveData or a null value gives false, which disables the send
                // image.
                if (viewModelSendEnabled != null) {
                    // read viewModel.sendEnabled.getValue()
                    viewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabled.getValue());
                }
            }
        }
        // Reached only when loading is false, through the local bits set above; isOutOfLoveKeys is
        // then read and observed in slot 3.
        if ((dirtyFlags & 0xa00L) != 0) {






            if (viewModel != null) {
                // read viewModel.isOutOfLoveKeys
                viewModelIsOutOfLoveKeys = viewModel.isOutOfLoveKeys();
            }
            updateLiveDataRegistration(3, viewModelIsOutOfLoveKeys);


            // A null value unboxes to false, so the negation below is true, and when not loading
            // the send group is shown.
            if (viewModelIsOutOfLoveKeys != null) {
                // read viewModel.isOutOfLoveKeys.getValue()
                viewModelIsOutOfLoveKeysGetValue = viewModelIsOutOfLoveKeys.getValue();
            }


            // read !viewModel.isOutOfLoveKeys.getValue()
            viewModelIsOutOfLoveKeysGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOutOfLoveKeysGetValue);
        }
        // Both variables are reused here. Afterwards viewModelIsOutOfLoveKeysGetValueNot means not
        // loading and not out of keys, and viewModelLoadingGetValueNot means not loading and out
        // of keys. For example, loading false and isOutOfLoveKeys true give false and true, so
        // outOfMessages shows and sendMessage hides, while loading true gives false for both.
        if ((dirtyFlags & 0xc9L) != 0) {

            // read (!viewModel.loading.getValue()) ? !viewModel.isOutOfLoveKeys.getValue() : false
            viewModelIsOutOfLoveKeysGetValueNot = viewModelLoadingGetValueNot ? viewModelIsOutOfLoveKeysGetValueNot : false;
            // read (!viewModel.loading.getValue()) ? viewModel.isOutOfLoveKeys.getValue() : false
            viewModelLoadingGetValueNot = viewModelLoadingGetValueNot ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOutOfLoveKeysGetValue) : false;
        }
        // The text watcher and both click listeners are attached only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnClose.setOnClickListener(mCallback103);
            // The three nulls leave out the before, on and after text-change handlers, so only the
            // listener that writes into loveMessage is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.selvevan.zoe.ui.binding.ImageviewKt.setImageCircle(this.ivProfilePhoto, viewModelSendLoveKeyViewPhotoUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelSendLoveKeyViewDisplayedName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoveMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The send image is disabled whenever sendEnabled is false or missing, so it cannot
            // deliver clicks to sendLoveKeyMessage.
            this.mboundView4.setEnabled(viewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The progress bar is shown only while loading is true, and a missing view model
            // leaves it hidden.
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.mboundView7, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.outOfMessages, viewModelLoadingGetValueNot);
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.sendMessage, viewModelIsOutOfLoveKeysGetValueNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewModelCountdownGetValue);
        }
    }
    /**
     * Both listeners end here with their source id: 1 comes from the send image and calls
     * sendLoveKeyMessage, and 2 comes from btnClose and calls dismissDialog. With no view set, the
     * click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selvevan.zoe.ui.dialog.SendLoveKeyDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.sendLoveKeyMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selvevan.zoe.ui.dialog.SendLoveKeyDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.dismissDialog();
                }
                break;
            }
        }
    }
}
