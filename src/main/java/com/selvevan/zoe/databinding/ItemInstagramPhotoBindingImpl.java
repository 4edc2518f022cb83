/*
 * Loads an InstagramPhotoView's large image into a SquareImageView inside a FrameLayout row, and
 * hands the item to an OnItemClickListener when the frame is clicked. setVariable stores the item
 * or the listener, sets a dirty bit and asks for a rebind; executeBindings consumes the bits and
 * redoes only the work they require. No LiveData is observed, so a changed image URL shows only
 * after the item is set again.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.InstagramPhotoView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.SquareImageView;

public class ItemInstagramPhotoBindingImpl extends ItemInstagramPhotoBinding implements OnClickListener.Listener {

    // views
    public final FrameLayout mboundView0;
    public final SquareImageView mboundView1;
    /**
     * Click callback with source id 1, created with this binding as its Listener; it is attached
     * to the frame on a full refresh.
     */
    public final View.OnClickListener mCallback94;

    public ItemInstagramPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the frame and index 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemInstagramPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone attaches the click callback, and it is
                // also part of the 0x5 image mask.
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
        if (12 == variableId) {
            this.mItem = (InstagramPhotoView) variable;
            synchronized(this) {
                // The item bit 0x1 is in the 0x5 mask, so a new item reloads the image without
                // touching the click callback.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnItemClickListener) variable;
            synchronized(this) {
                // The listener bit 0x2 is in no executeBindings mask, because the click handler
                // reads mListener when a click happens.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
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
        InstagramPhotoView item = mItem;
        java.lang.String itemLarge = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.large
                itemLarge = item.getLarge();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object is final and reads mListener itself, so attaching it on a full
            // refresh is enough.
            this.mboundView0.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item sends a null url to loadImage; the two further arguments are always null
            // here.
            ImageviewKt.loadImage(this.mboundView1, itemLarge, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        InstagramPhotoView item = mItem;
        // listener
        OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click with no listener does nothing; a null item is still forwarded.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
