/*
 * Loads an image URL into a circular photo and forwards photo clicks to a View.OnClickListener.
 * setVariable stores either value, sets its bit in mDirtyFlags under this object's lock and asks
 * for a rebind; executeBindings reloads the image when the URL changed or on a full rebind. The
 * photo's click listener is attached only on a full rebind and looks up mListener on each click.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class LayoutEmptyChatBindingImpl extends LayoutEmptyChatBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * The title has no binding expressions, so mapBindings finds it by id and places it in slot 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback31;

    public LayoutEmptyChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutEmptyChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView root, slot 1 the photo and slot 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback31 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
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
        // Id 7 is the image URL and id 15 the listener; each stores its field and records its bit,
        // and any other id returns false.
        if (7 == variableId) {
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x1 is in no mask of executeBindings; a new listener is picked up on the
                // next click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPhoto.setOnClickListener(mCallback31);
        }
        // Mask 0x6 is a new URL (0x2) or a full rebind (0x4); a listener-only change (0x1) skips
        // the image load.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageviewKt.setImageCircle(this.ivPhoto, imageUrl, 0);
        }
    }
    /**
     * Passes the clicked view to the current mListener, or ignores the click while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        android.view.View.OnClickListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
