/*
 * Implements the offline binding: a ScrollView root whose buttonFilter click is forwarded to
 * whichever listener is current. Construction maps the views once, attaches a single callback and
 * marks a full invalidation. executeBindings then consumes mDirtyFlags under the lock. Bit 0x1
 * marks a new listener and bit 0x2 a full invalidation, and only bit 0x2 leads to view work.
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

import com.beloo.widget.chipslayoutmanager.R;
import com.selvevan.zoe.generated.callback.OnClickListener;

public class LayoutOfflineBindingImpl extends LayoutOfflineBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback99;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids come from different resource classes imported here and fill slots 2, 3 and
        // 4. Slots 0 and 1 are the root and the button.
        LayoutOfflineBindingImpl.sViewsWithIds.put(R.id.image, 2);
        LayoutOfflineBindingImpl.sViewsWithIds.put(2131296826, 3);
        LayoutOfflineBindingImpl.sViewsWithIds.put(com.exponea.sdk.R.id.text, 4);
    }

    public LayoutOfflineBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LayoutOfflineBindingImpl.sIncludes, LayoutOfflineBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the layout so the lookup runs once.
    private LayoutOfflineBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.buttonFilter.setTag(null);
        (this.mboundView0 = (ScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so that the data binding library can return this
        // instance from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback99 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The field is read once so the null check and the call use the same listener. If none is
        // set, the click is dropped.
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
        // Example: invalidateAll sets 2, and 2 & 0x2 attaches mCallback99. A later setListener
        // sets 1, and 1 & 0x2 is 0, so the button keeps the same callback, which reads the new
        // listener on the next click.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.buttonFilter.setOnClickListener(this.mCallback99);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears any pending bit 0x1, which executeBindings does not read anyway.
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
            // hasPendingBindings reports true until the next executeBindings clears this bit, even
            // though that pass changes no view.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 15 (BR.listener) is accepted, the id setListener passes to notifyPropertyChanged. Any
        // other id returns false.
        if (15 != variableId) {
            variableSet = false;
        } else {
            this.setListener((View.OnClickListener) variable);
        }
        return variableSet;
    }
}
