/*
 * Concrete binding for the underage screen. It has no observed fields, and its only bound work is
 * attaching one click listener on full invalidation. Clicks go through _internalCallbackOnClick to
 * the UnderageView stored by setView, which is read when the click happens. Because of that, a
 * view set after binding still gets the click without a rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selvevan.zoe.ui.auth.social.error.UnderageView;
import com.selvevan.zoe.ui.auth.social.error.UnderageViewModel;

public class ActivityUnderageBindingImpl extends ActivityUnderageBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views that have an id but no bound expressions
    static {
        // Maps view ids to bindings-array slots 2 and 3, so mapBindings can find views that have
        // no bound expression.
        sViewsWithIds.put(2131296572, 2);
        sViewsWithIds.put(2131296903, 3);
    }

    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;
    public final android.view.View.OnClickListener mCallback164;

    public ActivityUnderageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUnderageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of zero means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );

        this.btnConfirm.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback164 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings checks only 0x8, so this full invalidation is what attaches the
            // listener.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 changes state, through setView; the other recognized ids are still reported as
        // set.
        if (5 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else if (8 == variableId) {
            setView((UnderageView) variable);
        } else if (24 == variableId) {
            UnderageViewModel viewModel = (UnderageViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(UnderageView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x2 requests a rebind, but executeBindings tests only 0x8, so a later setView
            // does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback164);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.selvevan.zoe.ui.auth.social.error.UnderageView view = mView;

        // A click before setView, or after setting null, is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onConfirmClick();
        }
    }
}
