/*
 * Binds a layout whose root is a ScrollView and forwards clicks on its btnConfirm button to a
 * listener that can be swapped at any time. The public constructor maps the views once. The
 * private one stores them, attaches a single click callback and marks a full invalidation.
 * executeBindings then applies pending work according to mDirtyFlags: bit 0x1 records a new
 * listener and bit 0x2 a full invalidation. Only bit 0x2 causes view work, because the callback
 * reads mListener at the moment of the click.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selvevan.zoe.generated.callback.OnClickListener;

public class LayoutErrorBindingImpl extends LayoutErrorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback57;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView mboundView0;

    static {
        sIncludes = null;
        // Maps three view ids to binding slots 2, 3 and 4. Slots 0 and 1 are the root and the
        // button, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        LayoutErrorBindingImpl.sViewsWithIds.put(2131296577, 2);
        LayoutErrorBindingImpl.sViewsWithIds.put(2131296903, 3);
        LayoutErrorBindingImpl.sViewsWithIds.put(2131296864, 4);
    }

    public LayoutErrorBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LayoutErrorBindingImpl.sIncludes, LayoutErrorBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the layout so the lookup runs once.
    private LayoutErrorBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // The -1 is replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.btnConfirm.setTag(null);
        (this.mboundView0 = (ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId, which _internalCallbackOnClick ignores because this
        // layout has only one click callback.
        this.mCallback57 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Reading mListener once keeps the null check and the call on the same reference. With a
        // null listener the click does nothing.
        final View.OnClickListener mListener = this.mListener;
        final boolean listenersNull = mListener == null;
        if (!listenersNull) {
            mListener.onClick(callbackArg_0);
        }
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after only setListener, the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // re-attached. Clicks still reach the new listener through mCallback57.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.btnConfirm.setOnClickListener(this.mCallback57);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped, a bit that
            // executeBindings never reads.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setListener(@Nullable final View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 15 (BR.listener) is known here. False tells the caller the variable was not set.
        if (15 != variableId) {
            variableSet = false;
        } else {
            this.setListener((View.OnClickListener) variable);
        }
        return variableSet;
    }
}
