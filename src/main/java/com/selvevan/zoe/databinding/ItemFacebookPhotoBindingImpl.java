/*
 * Binds one Facebook photo cell: a square image shows the photo's URL as a thumbnail, and a click
 * on the frame reports the photo to an OnItemClickListener. setVariable marks 0x1 for the item or
 * 0x2 for the listener. executeBindings takes and clears those bits, attaching the click callback
 * only on a full bind and reloading the thumbnail when the item changed. No LiveData is observed.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFacebookPhotoBindingImpl extends ItemFacebookPhotoBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Square image that receives item.url through setThumbnailUrl.
     */
    @NonNull
    public final com.selvevan.zoe.ui.view.SquareImageView mboundView1;
    /**
     * Source id 1, attached to the root frame.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback142;

    public ItemFacebookPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the frame and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemFacebookPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the static bit 0x4, which both masks include, forcing a full bind.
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

    /**
     * Item id 12 sets 0x1 and listener id 15 sets 0x2; other ids return false. Bit 0x2 is in no
     * mask, so a new listener changes no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.FacebookPhoto) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        // listener
        else if (15 == variableId) {
            this.mListener = (com.selvevan.zoe.ui.binding.OnItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.FacebookPhoto item = mItem;
        java.lang.String itemUrl = null;

        // A null item still reaches setThumbnailUrl, with a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.url
                itemUrl = item.getUrl();
            }
        }

        // Static pass: attaches the click callback once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageviewKt.setThumbnailUrl(this.mboundView1, itemUrl, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.selvevan.zoe.ui.binding.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.selvevan.zoe.model.entity.view.FacebookPhoto item = mItem;



        // Only source id 1 exists; with a listener set, the current item is reported even when it
        // is null.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClick(item);
                }
                break;
            }
        }
    }
// dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
