/*
 * Binds one photos pager page as two rows of three included photo layouts each. The page item goes
 * to all six included bindings, each with a fixed index from 0 to 5. The second row's container
 * receives the item's hasSecondLine result. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to all six included bindings, and executeBindings finishes by running
 * each of them, so the page and its photos update in one pass.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.PhotosViewPagerItem;

public class ItemUserDetailPhotosViewPagerItemBindingImpl extends ItemUserDetailPhotosViewPagerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are nine slots. Slot 0 is the root LinearLayout and slots 1 and 2 are the row
        // containers. Slots 3 to 5 are the includes inside row 1 and slots 6 to 8 are those inside
        // row 2. The first argument of setIncludes is the slot of the parent view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_user_detail_photo_view_pager_item_item", "layout_item_user_detail_photo_view_pager_item_item", "layout_item_user_detail_photo_view_pager_item_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_item_user_detail_photo_view_pager_item_item,
                R.layout.layout_item_user_detail_photo_view_pager_item_item,
                R.layout.layout_item_user_detail_photo_view_pager_item_item});
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_user_detail_photo_view_pager_item_item", "layout_item_user_detail_photo_view_pager_item_item", "layout_item_user_detail_photo_view_pager_item_item"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_item_user_detail_photo_view_pager_item_item,
                R.layout.layout_item_user_detail_photo_view_pager_item_item,
                R.layout.layout_item_user_detail_photo_view_pager_item_item});
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView11, 12 and 13 sit in row mboundView1, and mboundView21, 22 and 23 sit in row
     * mboundView2, matching slots 3 to 8.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final LayoutItemUserDetailPhotoViewPagerItemItemBinding mboundView11;
    @Nullable
    public final LayoutItemUserDetailPhotoViewPagerItemItemBinding mboundView12;
    @Nullable
    public final LayoutItemUserDetailPhotoViewPagerItemItemBinding mboundView13;
    @NonNull
    public final LinearLayout mboundView2;
    @Nullable
    public final LayoutItemUserDetailPhotoViewPagerItemItemBinding mboundView21;
    @Nullable
    public final LayoutItemUserDetailPhotoViewPagerItemItemBinding mboundView22;
    @Nullable
    public final LayoutItemUserDetailPhotoViewPagerItemItemBinding mboundView23;

    public ItemUserDetailPhotosViewPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all nine slots in one pass over the inflated page and uses sIncludes
        // to create each included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private ItemUserDetailPhotosViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutItemUserDetailPhotoViewPagerItemItemBinding) bindings[3];
        // Each included binding is made a contained binding, so its own rebind requests are routed
        // through this page binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutItemUserDetailPhotoViewPagerItemItemBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (LayoutItemUserDetailPhotoViewPagerItemItemBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutItemUserDetailPhotoViewPagerItemItemBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (LayoutItemUserDetailPhotoViewPagerItemItemBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (LayoutItemUserDetailPhotoViewPagerItemItemBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        root.setTag(R.id.dataBinding, this);
        // This runs the first full rebind, which is also the pass that assigns the six indices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value. It matches both the 0x2 index step and
                // the 0x3 item step in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included bindings must be invalidated as well, because executeBindingsOn below only
        // applies work they already have pending.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any of the six included bindings with unapplied work makes the whole page pending. The
        // checks stop at the first hit.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            this.mItem = (PhotosViewPagerItem) variable;
            synchronized(this) {
                // OR-ing keeps a pending full-rebind bit from being dropped when the item is set
                // first.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner goes to every included binding so their LiveData expressions can be
        // observed.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during binding raise
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        PhotosViewPagerItem item = mItem;
        boolean itemHasSecondLine = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemHasSecondLine false. The second row container then
                // receives false, and every included binding receives a null item.
                if (item != null) {
                    // read item.hasSecondLine()
                    itemHasSecondLine = item.hasSecondLine();
                }
        }
        // photo positions are fixed, so they are set only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView11.setIndex(0);
                this.mboundView12.setIndex(1);
                this.mboundView13.setIndex(2);
                this.mboundView21.setIndex(3);
                this.mboundView22.setIndex(4);
                this.mboundView23.setIndex(5);
        }
        // Example: replacing the item sets only 0x1. This block runs and the six includes get the
        // new item, while their indices 0 to 5 stay as set on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView11.setItem(item);
                this.mboundView12.setItem(item);
                this.mboundView13.setItem(item);
                // Only the second row container is passed to setShow; the first row is not.
                ViewKt.setShow(this.mboundView2, itemHasSecondLine);
                this.mboundView21.setItem(item);
                this.mboundView22.setItem(item);
                this.mboundView23.setItem(item);
        }
        // The children run in slot order after receiving both the item and the index, so each
        // photo layout binds with both values at once.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
