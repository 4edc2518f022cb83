/*
 * Renders an EmptyView into an empty-state screen: an image, a headline, an optional description
 * and up to two buttons, with the secondary button optionally tinted as a warning. setItem stores
 * the item, sets dirty bit 0x1 under this object's lock and asks for a rebind; executeBindings
 * then reads every resource id from the item and applies text, image and visibility. Each button
 * gets a fixed click listener on a full rebind (bit 0x2), and a click reads mItem at that moment
 * to run its primary or secondary callback.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class LayoutEmptyScreenBindingImpl extends LayoutEmptyScreenBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no bindings, so mapBindings finds it by id and places it in slot 6.
        sViewsWithIds.put(R.id.guideline_middle, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback100;
    public final android.view.View.OnClickListener mCallback99;

    public LayoutEmptyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutEmptyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 image, 2 headline, 3 description, 4 primary button, 5 secondary button, 6
        // guideline.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeadline.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback100 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which is tested both when attaching listeners and by
                // the 0x3 item mask.
                mDirtyFlags = 0x2L;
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
        // Id 12 is the only variable here; any other id returns false.
        if (12 == variableId) {
            setItem((com.selvevan.zoe.model.entity.view.EmptyView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the item bit, so the button listeners stay as they are and only text, image and
     * visibility are redone.
     */
    public void setItem(com.selvevan.zoe.model.entity.view.EmptyView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        int itemImageResId = 0;
        int itemSecondaryButtonTextResId = 0;
        boolean itemSecondaryButtonVisible = false;
        int itemDescriptionResId = 0;
        int itemHeadlineResId = 0;
        int itemPrimaryButtonTextResId = 0;
        boolean itemSecondaryWarningButton = false;
        com.selvevan.zoe.model.entity.view.EmptyView item = mItem;
        boolean itemPrimaryButtonVisible = false;
        boolean itemDescriptionVisible = false;

        // All values are read in one pass; with no item they stay at 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageResId
                    itemImageResId = item.getImageResId();
                    // read item.secondaryButtonTextResId
                    itemSecondaryButtonTextResId = item.getSecondaryButtonTextResId();
                    // read item.descriptionResId
                    itemDescriptionResId = item.getDescriptionResId();
                    // read item.headlineResId
                    itemHeadlineResId = item.getHeadlineResId();
                    // read item.primaryButtonTextResId
                    itemPrimaryButtonTextResId = item.getPrimaryButtonTextResId();
                    // read item.secondaryWarningButton
                    itemSecondaryWarningButton = item.getSecondaryWarningButton();
                }


                // a view is shown unless its text resource is the empty string
                itemPrimaryButtonVisible = itemPrimaryButtonTextResId != R.string.empty_string;
                itemDescriptionVisible = itemDescriptionResId != R.string.empty_string;
                itemSecondaryButtonVisible = itemSecondaryButtonTextResId != R.string.empty_string;
        }
        // Listeners are attached only on a full rebind; they look up the item at click time, so a
        // new item needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPrimary.setOnClickListener(mCallback99);
            this.btnSecondary.setOnClickListener(mCallback100);
        }
        // Example: a real primary text id and a secondary text id equal to R.string.empty_string
        // show btnPrimary and hide btnSecondary, though its text and warning color are still set.
        // Headline and image get no visibility call, so they keep what the layout gives them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPrimary.setText(itemPrimaryButtonTextResId);
            ViewKt.setShow(this.btnPrimary, itemPrimaryButtonVisible);
            this.btnSecondary.setText(itemSecondaryButtonTextResId);
            TextviewKt.setWarningColor(this.btnSecondary, itemSecondaryWarningButton);
            ViewKt.setShow(this.btnSecondary, itemSecondaryButtonVisible);
            ImageviewKt.src(this.mboundView1, itemImageResId);
            this.tvDescription.setText(itemDescriptionResId);
            ViewKt.setShow(this.tvDescription, itemDescriptionVisible);
            this.tvHeadline.setText(itemHeadlineResId);
        }
    }
    /**
     * sourceId 1 runs item.primaryOnClick and 2 runs item.secondaryOnClick. A null item or a null
     * callback makes the click do nothing, and any other id matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.selvevan.zoe.model.entity.view.EmptyView item = mItem;
                // item.primaryOnClick
                kotlin.jvm.functions.Function0<kotlin.Unit> itemPrimaryOnClick = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.primaryOnClick != null
                boolean itemPrimaryOnClickJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemPrimaryOnClick = item.getPrimaryOnClick();

                    itemPrimaryOnClickJavaLangObjectNull = (itemPrimaryOnClick) != (null);
                    if (itemPrimaryOnClickJavaLangObjectNull) {


                        itemPrimaryOnClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                // item.secondaryOnClick
                kotlin.jvm.functions.Function0<kotlin.Unit> itemSecondaryOnClick = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.secondaryOnClick != null
                boolean itemSecondaryOnClickJavaLangObjectNull = false;
                // item
                com.selvevan.zoe.model.entity.view.EmptyView item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSecondaryOnClick = item.getSecondaryOnClick();

                    itemSecondaryOnClickJavaLangObjectNull = (itemSecondaryOnClick) != (null);
                    if (itemSecondaryOnClickJavaLangObjectNull) {


                        itemSecondaryOnClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
