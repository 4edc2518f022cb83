/*
 * Binds a location-error layout: a root ScrollView, a try-again button and three views found by
 * id. Clicks on the button go to the bound LocationDisabledView through onTryAgainClick. All
 * shared state is mDirtyFlags, guarded by synchronized(this). Bit 0x1 marks the view variable as
 * set, and bit 0x2 marks a full refresh. setView and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the flags, and it attaches the click listener only on a
 * full refresh.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.ui.cards.LocationDisabledFragment;
import com.selvevan.zoe.ui.cards.LocationDisabledView;

public class FragmentLocationErrorBindingImpl extends FragmentLocationErrorBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 2, 3 and 4 are slots in the array that mapBindings fills, and the private
        // constructor reads the same slots, so the two must stay in step.
        sViewsWithIds.put(R.id.ivLocationPin, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }

    public final android.widget.ScrollView mboundView0;
    public final android.view.View.OnClickListener mCallback149;

    public long mDirtyFlags = -1;

    public FragmentLocationErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root ScrollView, 1 is the button, and 2 to 4 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLocationErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing observable is tracked and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.btnTryAgain.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only callback.
        mCallback149 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 is the full-refresh bit. Assigning it rather than OR-ing drops any
                // pending 0x1, which executeBindings does not test anyway.
                mDirtyFlags = 2;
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
        // Only variable id 8 is accepted; any other id changes nothing and returns false.
        if (8 == variableId) {
            setView((LocationDisabledView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable LocationDisabledView View) {
        this.mView = View;
        synchronized(this) {
            // The click handler reads mView when the click happens, so a new view takes effect
            // without the listener being attached again.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running at the same
            // moment leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, which runs from the constructor, so the listener
        // is attached at creation and after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.btnTryAgain.setOnClickListener(mCallback149);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // view
        LocationDisabledView view = mView;


        // With no view bound, a click does nothing. With a view bound, it must also be a
        // LocationDisabledFragment, or the cast below throws.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            ((LocationDisabledFragment) view).onTryAgainClick();
        }
    }

}
