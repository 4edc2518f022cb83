/*
 * Implements the likes-empty binding. Clicks on btnConfirm go to a replaceable listener, and a
 * nullable isPremium flag is negated and passed to ViewKt.setShow for both btnConfirm and
 * tvDescription. Each setter stores its value, sets a dirty bit (0x1 for the listener, 0x2 for
 * isPremium), notifies the property and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock, then reapplies only what those bits
 * select.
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

import com.selvevan.zoe.ui.binding.ViewKt;
import com.selvevan.zoe.generated.callback.OnClickListener;

public class LayoutLikesEmptyBindingImpl extends LayoutLikesEmptyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback63;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 0, 1 and 2 are the root, tvDescription and
        // btnConfirm, whose tags are cleared below.
        LayoutLikesEmptyBindingImpl.sViewsWithIds.put(2131296577, 3);
        LayoutLikesEmptyBindingImpl.sViewsWithIds.put(2131296903, 4);
    }

    public LayoutLikesEmptyBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LayoutLikesEmptyBindingImpl.sIncludes, LayoutLikesEmptyBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the layout so the lookup runs once.
    private LayoutLikesEmptyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is passed as tvDescription and slot 4 as the unnamed TextView, following the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[2], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.btnConfirm.setTag(null);
        (this.mboundView0 = (ScrollView) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback63 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Reading the field once keeps the check and the call on one reference. With a null
        // listener the click is ignored.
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
        final Boolean mIsPremium = this.mIsPremium;
        boolean isPremiumNot = false;
        // Mask 0x6 is set by setIsPremium or invalidateAll. safeUnbox turns null into false, so a
        // null flag gives isPremiumNot true. Example: setIsPremium(true) leaves flags 0x2, so 0x2
        // & 0x6 is non-zero and isPremiumNot is false, while 0x2 & 0x4 is 0 and the listener is
        // not re-attached.
        final long dirtyFlagsUnboxIsPremiumBoolean = dirtyFlags & 0x6L;
        if (dirtyFlagsUnboxIsPremiumBoolean != 0L) {
            isPremiumNot = !ViewDataBinding.safeUnbox(mIsPremium);
        }
        // The callback is attached only on a full invalidation. It reads mListener at click time,
        // so setListener (bit 0x1) needs no view work.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.btnConfirm.setOnClickListener(this.mCallback63);
        }
        if (dirtyFlagsUnboxIsPremiumBoolean != 0L) {
            ViewKt.setShow(this.btnConfirm, isPremiumNot);
            ViewKt.setShow(this.tvDescription, isPremiumNot);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Bit 0x4 alone covers both the listener branch and,
            // through the 0x6 mask, the isPremium branch.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setIsPremium(@Nullable final Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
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
        if (15 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else if (10 == variableId) {
            // The cast lets null through, and executeBindings later unboxes it to false.
            this.setIsPremium((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
