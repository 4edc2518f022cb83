/*
 * Connects the verification filter screen's button to its view model. One click listener is built
 * in the constructor and attached on the first full rebind. It forwards each click to confirm() on
 * whatever view model is set at click time. Bit 0x1 of the dirty flags marks a new view model and
 * bit 0x2 marks a full invalidation; only the full invalidation attaches the listener.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.preferences.VerificationFilterViewModel;

public class ActivityVerificationFilterBindingImpl extends ActivityVerificationFilterBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // listeners
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerificationFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 root, 1 verify button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityVerificationFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.btnPrimary.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding can find it from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            this.mViewModel = (VerificationFilterViewModel) variable;
            synchronized(this) {
                // A new model sets bit 0x1, which executeBindings does not act on. The attached
                // listener reads the field at click time, so swapping models needs no change to
                // the button.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click wrapper is attached on full invalidation; it reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPrimary.setOnClickListener(mCallback1);
        }
    }

    /**
     * The verify button confirms through the view model; with no view model the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        VerificationFilterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.confirm();
        }
    }
}
