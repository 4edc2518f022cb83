/*
 * Binds a layout whose only view is a FrameLayout that acts as a button: a click invokes the
 * stored handler with the stored photo. Setting either variable marks a dirty bit and schedules a
 * rebind. executeBindings acts only on the first-pass bit 0x4 and attaches the listener once.
 * setVariable assigns the fields itself because the abstract class declares no setters.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class LayoutUserDetailShowMoreInstagramBindingImpl extends LayoutUserDetailShowMoreInstagramBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Source id 1, the only click source in this layout.
     */
    public final android.view.View.OnClickListener mCallback111;

    public LayoutUserDetailShowMoreInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects just the root view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutUserDetailShowMoreInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback111 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Sets flags to 0x4 so the first pass attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            // Id 18 stores the handler; its bit 0x1 triggers no view work because the handler is
            // read only when clicked.
            this.mOnClick = (kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.ZoeUserPhotoView, kotlin.Unit>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else if (20 == variableId) {
            // Id 20 stores the photo; bit 0x2 is also ignored by executeBindings since no view
            // shows the photo.
            this.mPhoto = (com.selvevan.zoe.model.entity.view.ZoeUserPhotoView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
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
            // Zeroed under the lock so setter calls made during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // For example, flags 0x3 after setting both variables give 0x3 & 0x4 = 0, so the listener
        // is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback111);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.ZoeUserPhotoView, kotlin.Unit> onClick = mOnClick;
        // mOnClick != null
        boolean mOnClickJavaLangObjectNull = false;
        // mPhoto
        com.selvevan.zoe.model.entity.view.ZoeUserPhotoView photo = mPhoto;

        // A click with no handler does nothing; the photo, even if null, is passed as is.
        mOnClickJavaLangObjectNull = (onClick) != (null);
        if (mOnClickJavaLangObjectNull) {
            onClick.invoke(photo);
        }
    }

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): photo
        flag 2 (0x4L): null
    flag mapping end*/
}
