/*
 * Shows a LatLng in a LocationTextView and forwards the send button's clicks to a Kotlin callback.
 * Each setter stores its value, sets its bit in mDirtyFlags under this object's lock and asks for
 * a rebind; executeBindings then copies the needed values into the views. The click listener is
 * attached on a full rebind and reads mOnSendClick only when a click happens, so a new callback
 * takes effect without touching the button.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import com.selvevan.zoe.R;

public class LayoutBottomAddressBindingImpl extends LayoutBottomAddressBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.selvevan.zoe.ui.view.LocationTextView mboundView1;
    public final android.widget.Button mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback41;

    public LayoutBottomAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the location view and the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutBottomAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.LocationTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback41 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 14 and 19 go to the typed setters; any other id returns false and changes nothing.
        if (14 == variableId) {
            setLatLng((com.google.android.gms.maps.model.LatLng) variable);
        }
        else if (19 == variableId) {
            setOnSendClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLatLng(com.google.android.gms.maps.model.LatLng LatLng) {
        this.mLatLng = LatLng;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setOnSendClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnSendClick) {
        this.mOnSendClick = OnSendClick;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so this rebind updates no view; the
            // new callback is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.gms.maps.model.LatLng latLng = mLatLng;
        // Mask 0x5 covers a new latLng (0x1) or a full rebind (0x4); a null latLng is handed to
        // the view unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setLatLng(latLng);
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll, not
        // on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback41);
        }
    }
    /**
     * Runs the current mOnSendClick; sourceId is not checked because this layout has one callback,
     * and a click while the callback is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onSendClick != null
        boolean onSendClickJavaLangObjectNull = false;
        // onSendClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onSendClick = mOnSendClick;



        onSendClickJavaLangObjectNull = (onSendClick) != (null);
        if (onSendClickJavaLangObjectNull) {

            onSendClick.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): latLng
        flag 1 (0x2L): onSendClick
        flag 2 (0x4L): null
    flag mapping end*/
}
