/*
 * Binds a photo item layout made of a LinearLayout root, a square image and a caption text, driven
 * by two variables: a click handler and a photo. Each setter records its variable as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and updates
 * only the views that depend on them. The first pass, forced by invalidateAll in the constructor,
 * attaches the click listener and a placeholder image once. A click on the image reaches
 * _internalCallbackOnClick, which passes the current photo to the click handler.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

/**
 * Implements the Listener so the OnClickListener built in the constructor routes image clicks back
 * into this object.
 */
public class LayoutUserDetailPhotoBindingImpl extends LayoutUserDetailPhotoBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.selvevan.zoe.ui.view.SquareImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Built once with source id 1; _internalCallbackOnClick ignores the id because this is the
     * only callback.
     */
    public final android.view.View.OnClickListener mCallback26;

    public LayoutUserDetailPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by index: 0 the root LinearLayout, 1 the image, 2 the
        // caption, with no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutUserDetailPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        mCallback26 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x4 before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x4, which both masks in executeBindings include, so
                // a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the 0x1 bit from setOnClick that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 20 select onClick and photo; any other id returns false and changes nothing.
        if (18 == variableId) {
            setOnClick((kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.ZoeUserPhotoView, kotlin.Unit>) variable);
        }
        else if (20 == variableId) {
            setPhoto((com.selvevan.zoe.model.entity.view.ZoeUserPhotoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.ZoeUserPhotoView, kotlin.Unit> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, because the handler is read only
            // at click time and is not pushed to a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable com.selvevan.zoe.model.entity.view.ZoeUserPhotoView Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // Bit 0x2 lies within the 0x6 mask, so the next pass reloads the image, the caption
            // and the caption's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoLarge = null;
        java.lang.String photoCaption = null;
        com.selvevan.zoe.model.entity.view.ZoeUserPhotoView photo = mPhoto;
        boolean photoAlbum = false;
        // Mask 0x6 is photo (0x2) or first pass (0x4); for example flags 0x1 from setOnClick alone
        // give 0x1 & 0x6 = 0, so nothing is redrawn.
        boolean shouldLoadImage = (dirtyFlags & 0x6L) != 0;
        // With a null photo the locals stay null, null and false, and the views below still
        // receive those values.
        if (shouldLoadImage && photo != null) {
            // read photo.large
            photoLarge = photo.getLarge();
            // read photo.caption
            photoCaption = photo.getCaption();
            // read photo.album
            photoAlbum = photo.getAlbum();
        }
        // Only on the first pass: attach the listener and load the placeholder_avatar drawable;
        // later photo changes do not repeat this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback26);
            ImageviewKt.loadZoomableUserImage(this.mboundView1, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.placeholder_avatar), null, false);
        }
        if (shouldLoadImage) {
            // On the first pass this runs after the placeholder call, so both requests reach the
            // same image view in that order.
            ImageviewKt.loadImage(this.mboundView1, photoLarge, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, photoCaption);
            // The caption view's visibility follows photo.album, not whether a caption exists.
            ViewKt.setShow(this.mboundView2, photoAlbum);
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

        // A null handler makes the click do nothing; a null photo is still passed to a non-null
        // handler.
        mOnClickJavaLangObjectNull = (onClick) != (null);
        if (mOnClickJavaLangObjectNull) {
            onClick.invoke(photo);
        }
    }

    /**
     * Starts with every bit set but is overwritten with 0x4 by the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): photo
        flag 2 (0x4L): null
    flag mapping end*/
}
