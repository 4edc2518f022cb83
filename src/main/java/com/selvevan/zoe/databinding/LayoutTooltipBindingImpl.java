/*
 * Binds a tooltip: a FrameLayout shown or hidden from the show variable, a text view that shows
 * count as text, and a click on the frame that calls the onClick lambda. The three variables are
 * plain values with no LiveData. Changes therefore arrive only through setVariable, which sets a
 * dirty bit and requests a rebind that executeBindings consumes.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class LayoutTooltipBindingImpl extends LayoutTooltipBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    public final android.widget.TextView mboundView1;
    public final android.view.View.OnClickListener mCallback74;

    /**
     * Bits: 0x1 count, 0x2 onClick, 0x4 show, 0x8 full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two tagged views: index 0 is the FrameLayout and index 1 is the count
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots are declared, which matches onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flTooltip.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback74 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is count, 18 is onClick and 23 is show; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            this.mCount = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (18 == variableId) {
            this.mOnClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) variable;
            synchronized(this) {
                // Bit 0x2 selects no view update in executeBindings, because the listener reads
                // mOnClick when the frame is clicked.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else if (23 == variableId) {
            this.mShow = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.Boolean show = mShow;
        java.lang.String countToString = null;
        boolean showUnboximpl = false;

        // Example: setVariable(4, 7) leaves only 0x1 set, so only the text is rebound, to "7". A
        // null count sets null text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (count != null) {
                    // read count.toString()
                    countToString = count.toString();
                }
        }
        // A null show unboxes to false, so setShow then gets false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(show)
                showUnboximpl = ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is installed only on a full rebind.
            this.flTooltip.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewKt.setShow(this.flTooltip, showUnboximpl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countToString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickGet;

        // onClick
        onClickGet = mOnClick;


        // onClick != null
        boolean onClickJavaLangObjectNull = (onClickGet) != (null);

        // With no onClick set, a click does nothing.
        if (onClickJavaLangObjectNull) {

            onClickGet.invoke();
        }
    }

}
