/*
 * Binds one switch-style preference row: a title text, a SwitchMaterial whose checked state
 * follows a Boolean LiveData on the item, and a second text whose setShow flag is the opposite of
 * the switch's. Setting the item, invalidating, or a LiveData change each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits and pushes only the
 * affected values to the views. Clicks on the root layout reach _internalCallbackOnClick, which
 * calls item.toggle(). The switch view is refreshed from checkedLiveData when that LiveData
 * reports a change.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class ItemPreferencesSwitchBindingImpl extends ItemPreferencesSwitchBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Dirty bits: 0x1 means checkedLiveData reported a change, 0x2 means the item variable was
     * set, and 0x4 means everything, set by invalidateAll. The -1 start value is replaced with 0x4
     * by the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemPreferencesSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns its 4 tagged views in index order,
        // which the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPreferencesSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing item.checkedLiveData;
        // bindings[0] is the root LinearLayout, reached here as preferenceSwitchRoot.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        // Binding tags are cleared once the views are captured, and the root is tagged with this
        // object so the binding can be looked up from the view.
        this.preferenceSwitchRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings, so the first pass sets text,
                // enabled state, show flags, checked state and the root click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 left by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is accepted; any other id returns false so the caller knows this layout does
        // not declare that variable.
        boolean variableSet = true;
        // 12 is the id of the item variable
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.PreferenceItemView.Switch) variable;
            synchronized(this) {
                // 0x2 refreshes title, lock-dependent views and checked state, but not the click
                // listener, which needs 0x4.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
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
            // Slot 0 is the only observed field, registered in executeBindings for
            // item.checkedLiveData.
            case 0 :
                return onChangeItemCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemCheckedLiveData, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass updates the checked state and skips title
                    // and lock updates. Returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemCheckedLiveData = null;
        java.lang.Boolean itemCheckedGetValue = null;
        com.selvevan.zoe.model.entity.view.PreferenceItemView.Switch item = mItem;
        boolean itemCheckedLiveDataBooleanUnbox = false;
        boolean itemPremiumLockInverse = false;
        boolean itemPremiumLock = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item the title stays null, the lock false and its inverse true.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.premiumLock
                    itemPremiumLock = item.getPremiumLock();
                }

                // read !item.premiumLock
                itemPremiumLockInverse = !itemPremiumLock;
            }

                // The LiveData is fetched for any dirty bit, so a pass caused by 0x1 alone still
                // reads the item's current LiveData.
                if (item != null) {
                    // read item.checkedLiveData
                    ItemCheckedLiveData = item.getCheckedLiveData();
                }
            // Re-registers slot 0 on the current LiveData; passing null, when item or its LiveData
            // is null, drops the previous observer.
            updateLiveDataRegistration(0, ItemCheckedLiveData);


            if (ItemCheckedLiveData != null) {
                // read item.checkedLiveData.getValue()
                itemCheckedGetValue = ItemCheckedLiveData.getValue();
            }


            // read safeUnbox(item.checkedLiveData.getValue())
            itemCheckedLiveDataBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGetValue);
        }

        // Example: premiumLock true disables the switch, hands false to its setShow and true to
        // mboundView3's; premiumLock false swaps those values.
        if ((0x6L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView2.setEnabled(itemPremiumLockInverse);
            ViewKt.setShow(this.mboundView2, itemPremiumLockInverse);
            ViewKt.setShow(this.mboundView3, itemPremiumLock);
        }
        if ((0x7L & dirtyFlags) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemCheckedLiveDataBooleanUnbox);
        }
        // The root click listener is attached only on the 0x4 pass because mCallback3 is final and
        // never changes.
        if ((0x4L & dirtyFlags) != 0) {

            this.preferenceSwitchRoot.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.selvevan.zoe.model.entity.view.PreferenceItemView.Switch item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        // With no item set, a click does nothing.
        if (itemJavaLangObjectNull) {

            item.toggle();
        }
    }
}
