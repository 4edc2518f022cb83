/*
 * Binds one cell of a user-detail photo pager. From an item and an index it picks a photo for an
 * included photo layout, and setShow gets false for empty slots. When the item reports showMore
 * for that index, the include is set to GONE and a "show more" ViewStub is shown instead. The
 * include is a child binding: invalidation, pending checks and the lifecycle owner are forwarded
 * to it, and executeBindings runs it after setting its variables. Dirty bits: 0x1 is the item, 0x2
 * the index and 0x4 a full invalidation.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class LayoutItemUserDetailPhotoViewPagerItemItemBindingImpl extends LayoutItemUserDetailPhotoViewPagerItemItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the FrameLayout root, which includes layout_user_detail_photo
        // into slot 2, and slot 1 is the vs_show_more stub.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_detail_photo"},
            new int[] {2},
            new int[] {R.layout.layout_user_detail_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_show_more, 1);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.selvevan.zoe.databinding.LayoutUserDetailPhotoBinding mboundView01;

    public LayoutItemUserDetailPhotoViewPagerItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemUserDetailPhotoViewPagerItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.selvevan.zoe.databinding.LayoutUserDetailPhotoBinding) bindings[2];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.vsShowMore.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so both are fully rebound on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work as well, since executeBindings runs it from here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((com.selvevan.zoe.model.entity.view.PhotosViewPagerItem) variable);
        }
        else if (8 == variableId) {
            // The value for id 8 must be a non-null Integer, because it is unboxed into
            // setIndex(int).
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes the photo, the visibility and the stub, but not onClick, which depends
     * only on the item.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setItem(@Nullable com.selvevan.zoe.model.entity.view.PhotosViewPagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        com.selvevan.zoe.model.entity.view.PhotosViewPagerItem item = mItem;
        int index = mIndex;
        kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.ZoeUserPhotoView,kotlin.Unit> itemOnClick = null;
        boolean itemShowMoreIndex = false;
        boolean isEmptyIndex = false;
        int viewGONEVISIBLE = 0;
        int viewVISIBLEGONE = 0;
        com.selvevan.zoe.model.entity.view.ZoeUserPhotoView itemPhotoIndex = null;

        // Example: with a null item, showMore and isEmpty stay false and the photo stays null.
        // setShow then gets true for the root, the include is VISIBLE with no photo, and the stub
        // is GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 means the item changed or everything was invalidated.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.getOnClick()
                            itemOnClick = item.getOnClick();
                        }
                }
                if (item != null) {
                    // read item.showMore(index)
                    itemShowMoreIndex = item.showMore(index);
                }
                if (item != null) {
                    // read item.isEmpty(index)
                    isEmptyIndex = item.isEmpty(index);
                }
                if (item != null) {
                    // read item.photo(index)
                    itemPhotoIndex = item.photo(index);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemShowMoreIndex) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (showMore) ? (View.GONE) : (View.VISIBLE)
                viewGONEVISIBLE = ((itemShowMoreIndex) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (showMore) ? (View.VISIBLE) : (View.GONE)
                viewVISIBLEGONE = ((itemShowMoreIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewKt.setShow(this.mboundView0, !isEmptyIndex);
            // the "show more" stub takes the photo's place
            this.mboundView01.getRoot().setVisibility(viewGONEVISIBLE);
            this.mboundView01.setPhoto(itemPhotoIndex);
            // The stub's visibility can be set only before inflation. After inflation, its binding
            // receives the photo under id 20 instead.
            if (!vsShowMore.isInflated()) {
                this.vsShowMore.getViewStub().setVisibility(viewVISIBLEGONE);
            }
            if (vsShowMore.isInflated()) {
                this.vsShowMore.getBinding().setVariable(20, itemPhotoIndex);
            }
        }
        // The click function goes to the include and, once the stub is inflated, to the stub's
        // binding under id 18.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setOnClick(itemOnClick);
            if (vsShowMore.isInflated()) {
                this.vsShowMore.getBinding().setVariable(18, itemOnClick);
            }
        }
        // The children run on every pass, after their variables were set above, even when this
        // binding had no dirty bits.
        executeBindingsOn(mboundView01);
        if (vsShowMore.getBinding() != null) {
            executeBindingsOn(vsShowMore.getBinding());
        }
    }
}
