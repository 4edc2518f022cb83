/*
 * Renders a SelectableChip as a SelectorLinearLayout. The background and title colour follow the
 * chip's checked LiveData, the title text follows the chip's text, and a click calls onChipClick
 * on the current item. Bits in mDirtyFlags are set by three sources: LiveData changes set 0x1,
 * setItem sets 0x2, and invalidateAll sets 0x4 for a full refresh. Each of them then requests a
 * rebind. executeBindings takes and clears the flags under the lock. It reads checked and
 * registers that LiveData in local field slot 0, so later changes come back through onFieldChange.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.SelectableChip;

public class ItemSelectableChipBindingImpl extends ItemSelectableChipBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final com.selvevan.zoe.ui.view.SelectorLinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback157;

    public long mDirtyFlags = -1;

    public ItemSelectableChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSelectableChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and its slot 0 holds the checked LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (com.selvevan.zoe.ui.view.SelectorLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick.
        mCallback157 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 4 is the full-refresh bit; it also makes the click listener get
                // attached.
                mDirtyFlags = 4;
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
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setItem((SelectableChip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SelectableChip Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item sets 0x2, which redoes both the checked styling and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemChecked(int fieldId) {
        switch (fieldId) {
            // Any notification from the checked LiveData sets 0x1 and returns true, which marks
            // the binding dirty. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.selvevan.zoe.model.entity.view.SelectableChip mItem = this.mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> mItemChecked = null;
        java.lang.String mItemText = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1 = false;
        int tvTitleGetColorAndroidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1TvTitleAndroidColorWhiteTvTitleAndroidColorBlack = 0;
        android.graphics.drawable.Drawable selectorLayoutAndroidDrawableAndroidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1SelectorLayoutDrawableShapeRectanglePurpleDarkSelectorLayoutDrawableShapeRectangleTransparentDarkBorder = null;

        // Any of 0x1, 0x2 or 0x4 makes checked be read again, because all three can change the
        // styling.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (mItem != null) {
                        // read item.checked
                        mItemChecked = mItem.getChecked();
                    }
                    // This registers whatever LiveData was found, and it may be null when the item
                    // or its checked value is null. The new registration replaces any earlier one
                    // in slot 0, so a replaced item's LiveData stops driving this view.
                    updateLiveDataRegistration(0, mItemChecked);


                    // getValue may return null. safeUnbox below turns null into false, so an unset
                    // checked value shows the unchecked style.
                    if (mItemChecked != null) {
                        // read item.checked.get()
                        androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet = mItemChecked.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(item.checked.get())
                    androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(item.checked.get()) ? @color/selector_chip_text_inverse : @color/selector_chip_text
                    tvTitleGetColorAndroidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1TvTitleAndroidColorWhiteTvTitleAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1 ? R.color.selector_chip_text_inverse
                            : R.color.selector_chip_text
                    );


                    // read ViewDataBinding.safeUnbox(item.checked.get()) ? @drawable/shape_rectangle_purple_dark : @drawable/shape_rectangle_transparent_dark_border
                    selectorLayoutAndroidDrawableAndroidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1SelectorLayoutDrawableShapeRectanglePurpleDarkSelectorLayoutDrawableShapeRectangleTransparentDarkBorder = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1 ? R.drawable.shape_rectangle_purple_dark
                            : R.drawable.shape_rectangle_transparent_dark_border
                    );
                // The text is read only for 0x2 or 0x4. For example, a checked-only change (flags
                // 0x1) gives 0x1 & 0x6 = 0, so the text is skipped while 0x1 & 0x7 still restyles
                // the chip.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (mItem != null) {
                        // read item.text
                        mItemText = mItem.getText();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The drawable was resolved from mboundView0 and the colour from tvTitle, each
                // using that view's own resources.
                this.mboundView0.setBackground(selectorLayoutAndroidDrawableAndroidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1SelectorLayoutDrawableShapeRectanglePurpleDarkSelectorLayoutDrawableShapeRectangleTransparentDarkBorder);
                this.tvTitle.setTextColor(tvTitleGetColorAndroidxDatabindingViewDataBindingSafeUnboxMItemCheckedGet1TvTitleAndroidColorWhiteTvTitleAndroidColorBlack);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh; the handler reads mItem at click
            // time, so a later setItem needs no new listener.
            this.mboundView0.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When this runs, mItemText is null if there is no item, and the title is set to that
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mItemText);
        }
    }
    /**
     * Copies mItem into a local so the null check and the call use the same object. With no item
     * bound, a click does nothing; sourceId is unused because there is only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.selvevan.zoe.model.entity.view.SelectableChip item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onChipClick();
        }
    }
}
