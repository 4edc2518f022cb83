/*
 * Binds one album photo item: the item's large image URL goes into a rounded ShapeableImageView,
 * and a tap on the root layout hands the item to the listener. setVariable marks dirty bits, and
 * executeBindings clears them under the lock and applies only the affected parts. The single click
 * callback reads mItem and mListener at tap time.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.AlbumPhotoView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public class ItemAlbumBindingImpl extends ItemAlbumBinding implements OnClickListener.Listener {

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback12;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds two views, the root layout at index 0 and the photo at index 1, and no
        // id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither variable is observable, so onFieldChange never has anything to
        // mark.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, next to 0x1 for the item and 0x2 for the listener.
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
        // 12: item, 15: listener
        if (12 == variableId) {
            this.mItem = (AlbumPhotoView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnItemClickListener) variable;
            synchronized(this) {
                // A new listener only marks 0x2, and no view update depends on it because the
                // click reads mListener when it fires.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.large
        String itemLarge = null;
        // item
        AlbumPhotoView item = mItem;

        // Mask 0x5 means the item changed or a full rebind is due; a null item passes a null URL
        // to the image helper together with the placeholder.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.large
                    itemLarge = item.getLarge();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The corner radius comes from the photo_corner dimension resource, and
            // placeholder_avatar is passed along with the URL.
            ImageviewKt.setCornersRadiusAndUrl(this.ivPhoto, this.ivPhoto.getResources().getDimension(R.dimen.photo_corner), itemLarge, AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.placeholder_avatar), false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root's listener is attached only on a full rebind, since the callback looks up
            // its data on each tap.
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        AlbumPhotoView item = mItem;
        // listener
        OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A tap with no listener is ignored. With a listener set, it receives mItem, which may be
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
}
