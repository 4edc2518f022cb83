/*
 * Binds one Facebook album row: the album item supplies a cover image URL and a name, and a click
 * on the root layout reports the item to an OnItemClickListener. setVariable marks bit 0x1 for the
 * item or 0x2 for the listener. executeBindings consumes the bits, attaching the click callback on
 * a full bind and reloading image and name when the item changed. Nothing is observed, so
 * onFieldChange never triggers a rebind.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ItemFacebookAlbumBindingImpl extends ItemFacebookAlbumBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Album cover, loaded from item.photoUrl.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Click callback with source id 1, attached to the root layout.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback25;

    public ItemFacebookAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root layout, the cover image and the album name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFacebookAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the item's values are plain getters read at bind time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlbumName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 is the static bit; both masks used in executeBindings include it, so this reruns every
     * binding.
     */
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

    /**
     * Id 12 sets the item (0x1), 15 the listener (0x2), and any other id returns false. The
     * listener bit is in no mask, so a new listener takes effect only at the next click.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.FacebookAlbum) variable;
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
        // No local fields are registered, so there is nothing to map to a dirty bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so changes arriving during a bind
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.FacebookAlbum item = mItem;
        java.lang.String itemPhotoUrl = null;
        java.lang.String itemName = null;

        // 0x5 means item or static; with a null item both URL and name stay null and are still
        // pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.photoUrl
                itemPhotoUrl = item.getPhotoUrl();
                // read item.name
                itemName = item.getName();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The spacing_8 dimension is resolved to pixels from the image view's resources on
            // each bind.
            ImageviewKt.loadImage(this.mboundView1, itemPhotoUrl, null, this.mboundView1.getResources().getDimension(R.dimen.spacing_8));
            TextViewBindingAdapter.setText(this.tvAlbumName, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.selvevan.zoe.ui.binding.OnItemClickListener listener = mListener;
        // item
        com.selvevan.zoe.model.entity.view.FacebookAlbum item = mItem;



        // Only id 1 exists; with a listener present the current item is reported even if it is
        // null.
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
